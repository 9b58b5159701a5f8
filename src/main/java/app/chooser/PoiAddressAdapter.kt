/*
 * Adapts a list of map POI results for a RecyclerView. Each row shows the POI title and a line
 * joined from province, city, district and snippet, and a click hands the view, item and position
 * to the optional listener.
 */
package app.chooser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.OnItemClickListener
import com.amap.api.services.core.PoiItem
import com.pridevex.boxapp.databinding.ItemSearchAddressBinding

class PoiAddressAdapter(val items: List<PoiItem>) :
    RecyclerView.Adapter<PoiAddressAdapter.AddressViewHolder>() {

    var listener: OnItemClickListener<PoiItem>? = null

    /**
     * Renamed on the JVM so it does not clash with the setter generated for the listener property.
     */
    @JvmName("putListener")
    fun setListener(listener: OnItemClickListener<PoiItem>) {
        this.listener = listener
    }

    private fun handleItemClick(item: PoiItem, position: Int, v: View) {
        listener?.onItemClick(v, item, position)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = items[position]
        val addressExtra = StringBuilder()
        addressExtra.append(item.provinceName)
        // The city is skipped when it equals the province, so a row reads "ProvinceDistrict…"
        // instead of repeating the name.
        if(item.provinceName != item.cityName){
            addressExtra.append(item.cityName)
        }
        addressExtra.append(item.adName)
            .append(item.snippet)
        holder.addressInfoTv.text = item.title
        holder.addressExtraTv.text = addressExtra
        // The click reuses the item and position captured when the row was bound.
        holder.itemView.setOnClickListener {
            handleItemClick(item, position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            ItemSearchAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    inner class AddressViewHolder(val binding: ItemSearchAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val addressInfoTv = binding.searchAddressInfoTv
        val addressExtraTv = binding.searchAddressExtraTv
    }
}
