/*
 * Immutable record of string fields plus an Int id, compared and copied by value.
 */
package com.pridevex.boxapp.functions.box.template

/**
 * Only unit may be omitted or null; every other field must be passed.
 */
data class BoxTemplateBean(
  val cover: String,
  val title: String,
  val description: String,
  val color: String,
  val unit: String? = null,
  val id: Int
)
