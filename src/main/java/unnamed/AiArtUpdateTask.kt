/*
 * Applies one list of art items to the AI art screen. The list updates the adapters and the
 * visibility of its views, and callType chooses which part of the screen it goes to.
 */
package unnamed

import android.view.View
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment

/**
 * The suppression covers casting the star-typed list to ArrayList<StyleItem>, which checks no
 * elements; a wrong element type fails only where an element is read as StyleItem.
 */
@Suppress("UNCHECKED_CAST")
class AiArtUpdateTask(
    private val artItemList: ArrayList<*>,
    private val aiArtFragment: AiArtFragment,
    private val callType: Int
) {

     /**
      * An empty list never clears adapter data. It only hides views in cases 1, 2 and the default
      * case, and in case 0 it does nothing.
      */
     fun run() {

        when(callType) {
            // The list replaces the fragment's suggestions only when it is non-empty, so an empty
            // list keeps the previous suggestions.
            0 -> {
                if (artItemList.isNotEmpty()){
                    aiArtFragment.suggestions.clear()
                    aiArtFragment.suggestions.addAll(artItemList as ArrayList<StyleItem>)
                }
            }
            // Case 1 shows the processed results. The first item gives both the adapter's title
            // and the sid stored on ArtResultFragment.aiArtBody.
            1 -> {
                if (artItemList.isNotEmpty()){
                    aiArtFragment.binding.llProcess.visibility = View.VISIBLE
                    aiArtFragment.binding.rvProcessedImages.visibility = View.VISIBLE
                    // The predefined styles list is hidden in both branches of this case.
                    aiArtFragment.binding.rvPredefinedStyles.visibility = View.GONE
                    aiArtFragment.artStyleAdapter.data = (artItemList.first() as StyleItem).title
                    (aiArtFragment.artStyleAdapter.helper as ListDiffer).submitList(artItemList)
                    ArtResultFragment.aiArtBody.sid = (artItemList.first() as StyleItem).id
                }else{
                    aiArtFragment.binding.llProcess.visibility = View.GONE
                    aiArtFragment.binding.rvProcessedImages.visibility = View.GONE
                    aiArtFragment.binding.rvPredefinedStyles.visibility = View.GONE
                }
            }
            2 -> {
                if (artItemList.isNotEmpty()){
                    val recyclerView = aiArtFragment.binding.rvOldGenerations
                    // A new adapter is built on every call for this case, and it receives the list
                    // before it is attached to the RecyclerView.
                    val adapter = ArtAdapter(aiArtFragment, ArtClickHandler(aiArtFragment, 2))
                    (adapter.differ as ListDiffer).submitList(artItemList)
                    recyclerView.adapter = adapter

                    aiArtFragment.binding.rvOldGenerations.visibility = View.VISIBLE
                    aiArtFragment.binding.txtOldGenerations.visibility = View.VISIBLE
                    aiArtFragment.binding.shimmerFrameLayoutHistory.visibility = View.VISIBLE
                }
                else{
                    aiArtFragment.binding.rvOldGenerations.visibility = View.GONE
                    aiArtFragment.binding.txtOldGenerations.visibility = View.GONE
                    aiArtFragment.binding.shimmerFrameLayoutHistory.visibility = View.GONE
                }
            }
            else -> {
                // Any callType other than 0, 1 or 2, for example 3 or -1, falls into this case.
                if (artItemList.isNotEmpty()){
                    aiArtFragment.binding.rvSampleImages.visibility = View.VISIBLE
                    aiArtFragment.binding.tvSampleImagesText.visibility = View.VISIBLE
                    (aiArtFragment.inspirationAdapter.dataSource as ListDiffer).submitList(artItemList)
                    // The same list that was submitted to the inspiration adapter is also stored
                    // as AppConfig.downloadQueue.
                    AppConfig.downloadQueue = artItemList
                }
                else{
                    aiArtFragment.binding.rvSampleImages.visibility = View.GONE
                    aiArtFragment.binding.tvSampleImagesText.visibility = View.GONE
                }
            }
        }

    }

}
