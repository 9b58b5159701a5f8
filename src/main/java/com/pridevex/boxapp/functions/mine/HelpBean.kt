/*
 * Pairs a help topic's display title with the page path it opens.
 */
package com.pridevex.boxapp.functions.mine

data class HelpBean(val title:String,val path:String)
