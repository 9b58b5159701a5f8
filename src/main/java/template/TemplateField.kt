package template

/** One item field of a template: its type value, position, and optional name, unit and style. */
data class TemplateField(
    val type: String,
    val position: Int,
    val name: String?,
    val unit: String?,
    val style: String? = null,
)
