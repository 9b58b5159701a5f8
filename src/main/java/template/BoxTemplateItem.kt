package template

import com.pridevex.boxapp.database.data.box.BoxEntity

/** A built-in template: the box it makes and the fields the box gets. */
data class BoxTemplateItem(val entity: BoxEntity, val fields: List<TemplateField>)
