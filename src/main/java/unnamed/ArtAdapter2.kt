/*
 * Drives one RecyclerView in one of two modes fixed by the constructor: kind 0 shows art results
 * from an ArrayList held in data, and kind 1 shows styles from the ListDiffer's current list while
 * data holds the selected style's title as a String. Every adapter method branches on kind, so
 * helper and data are cast to whatever the chosen constructor stored. onCreateViewHolder inflates
 * the matching layout and checks each required child view, and onBindViewHolder fills those views
 * and routes clicks to ItemClickListener with the same mode number.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.aski.chatgpt.ai.chatbot.R
import com.bumptech.glide.Glide
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import com.squareup.picasso.Picasso

import java.io.Serializable

class ArtAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0 lists art results, 1 lists styles
    private val kind: Int
    val owner: Any
    val onClick: Function1<*, *>
    /**
     * Holds the result list in mode 0 and the selected style title in mode 1; style binding
     * compares each item's title against it.
     */
    var data: Serializable
    val helper: Any

    /**
     * Style mode: items come from the ListDiffer, so getItemCount and binding read its currentList
     * rather than data.
     */
    constructor(context: Context, onClick: LambdaAdapter) : super() {
        kind = 1
        owner = context
        this.onClick = onClick
        data = ""
        helper = ListDiffer(this, ItemDiffCallback(1))
    }

    /**
     * Result mode: items live in data, and helper is one touch listener shared by every bound row
     * root.
     */
    constructor(fragment: ArtResultFragment, onClick: ArtResultCallback) : super() {
        kind = 0
        owner = fragment
        this.onClick = onClick
        data = ArrayList<Any?>()
        helper = ItemTouchListener(this, 1)
    }

    override fun getItemCount(): Int = when (kind) {
        0 -> (data as ArrayList<*>).size
        else -> (helper as ListDiffer).currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                holder as ArtResultViewHolder
                val item = (data as ArrayList<*>)[position] as ArtResultItem
                val adapter = holder.adapter as ArtAdapter2
                val binding = holder.binding as TwoViewBinding
                val image = binding.image as ImageFilterView

                // Explicit items show a flat colour instead of loading their image.
                if (item.isExplicit)
                    image.setImageResource( R.color.no_img_color )
                else
                    Picasso
                        .get()
                        .load( item.url )
                        .placeholder( R.color.lightGray )
                        .into( image )

                (binding.root as ConstraintLayout).setOnTouchListener( adapter.helper as ItemTouchListener )
                // The listener gets the mode number, this adapter and the bound item, so one
                // listener class serves both modes.
                image.setOnClickListener( ItemClickListener( 0, adapter, item ) )
            }

            else -> {
                holder as StyleHolder
                val item = (helper as ListDiffer).currentList[position] as StyleItem
                val binding = holder.binding
                val checkedImg = binding.checkedImg as ImageView
                val styleName = binding.styleName as TextView
                val card = binding.card as CardView
                val adapter = holder.parentAdapter
                // Only the row whose title equals this string shows the check mark; every other
                // row hides it, so a row's mark follows data each time it is rebound.
                val selected = adapter.data as String
                val name = item.title

                checkedImg.visibility = when {
                    selected != name -> View.GONE
                    else -> View.VISIBLE
                }

                Glide.with(card).load(item.url).into( binding.styleImg as ImageView )

                with ( styleName ) {
                    text = name
                    isSelected = true
                }

                PressScaleAnimator
                    .of(card)
                    .setOnClickListener( ItemClickListener( 1, adapter, item ) )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // holder is assigned only once every required child view has been found.
        var holder: RecyclerView.ViewHolder? = null
        when (kind) {
            0 -> {
                val view = InflateHelper.inflate(parent, R.layout.item_art_result, parent, false)
                val image = ViewFinder.findChildViewById(R.id.resultImg, view) as ImageFilterView?
                if (image != null) {
                    val root = view as ConstraintLayout
                    holder = ArtResultViewHolder(this, TwoViewBinding(15, root, image))
                } else {
                    ThrowHelper.fail(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.resultImg)
                    )
                }
                return holder!!
            }

            else -> {
                val view = InflateHelper.inflate(parent, R.layout.item_style, parent, false)
                // missingId moves ahead before each lookup so the failure message names the first
                // missing child; for example, if checkedImg exists but styleImg does not, it
                // reports styleImg.
                var missingId = R.id.checkedImg
                val checkedImg = ViewFinder.findChildViewById(R.id.checkedImg, view) as ImageView?
                if (checkedImg != null) {
                    missingId = R.id.styleImg
                    val styleImg = ViewFinder.findChildViewById(R.id.styleImg, view) as ImageView?
                    if (styleImg != null) {
                        missingId = R.id.styleName
                        val styleName = ViewFinder.findChildViewById(R.id.styleName, view) as TextView?
                        if (styleName != null) {
                            val card = view as CardView
                            return StyleHolder(this, FourViewBinding(card, checkedImg, styleImg, styleName, 19))
                        }
                    }
                }
                ThrowHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                return holder!!
            }
        }
    }
}
