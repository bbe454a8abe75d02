package com.cyvalix.mobile.fc_base.fcList.widget.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.R
import com.cyvalix.mobile.fc_base.databinding.LayoutFcListBinding
import com.cyvalix.mobile.fc_base.fcList.data.model.ErrorDetails
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.util.FcListConstants
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.ui.adapters.FcBaseListAdapter
import com.cyvalix.mobile.fc_base.fcList.widget.ui.adapters.FooterLoadStateAdapter
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_base.fcList.widget.viewmodel.UiAction
import com.cyvalix.mobile.fc_base.fcList.widget.viewmodel.UiState

import kotlin.math.abs

import kotlinx.coroutines.flow.StateFlow

class FcBaseListView<T : FcBaseListItem> @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defValues: Int = 0
) : LinearLayout(context, attributeSet, defValues) {
    private lateinit var errorLl: ConstraintLayout
    private lateinit var errorTv: TextView
    private lateinit var errorIv: ImageView
    private lateinit var listRv: RecyclerView
    private lateinit var shimmerContainer: ShimmerFrameLayout
    private lateinit var baseListSearchView: SearchView
    private lateinit var shimmerParent: LinearLayout
    private lateinit var parentLayout: RelativeLayout

    private var noDataMessage: String = context.getString(R.string.no_data_found)

    private var horizontalTouchListener: RecyclerView.OnItemTouchListener? = null

    private lateinit var binding: LayoutFcListBinding

    init {

        context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.FcBaseListView, 0, 0
        ).apply {
            try {
                // With attachToRoot true, the returned view is this, so the lookups below search
                // this view's own children.
                val view = LayoutInflater.from(context).inflate(R.layout.layout_fc_list, this@FcBaseListView, true)
                parentLayout = view.findViewById(R.id.base_list_rl)
                errorLl = view.findViewById(R.id.error_ll)
                errorTv = view.findViewById(R.id.error_tv)
                errorIv = view.findViewById(R.id.error_img)
                listRv = view.findViewById(R.id.list_rv)
                shimmerContainer = view.findViewById(R.id.shimmer_container)
                shimmerParent = view.findViewById(R.id.shimmer_parent)
                baseListSearchView = view.findViewById(R.id.base_list_search_view)

                with(view) {
                    binding = LayoutFcListBinding.inflate(LayoutInflater.from(context))
                }

            } finally {
                this@FcBaseListView.invalidate()
                this@FcBaseListView.requestLayout()

                // The TypedArray is recycled in finally, so it is released even if inflation
                // throws.
                recycle()
            }
        }
    }

    /**
     * Binds the load state to the list
     * Handles the error layout and the shimmer
     * @param loadState The load state that needs to be bound
     * @param adapter Recycler view adapter to determine if the list is empty or not
     * */
    fun <T : FcBaseListItem> bindLoadState(
        loadState: CombinedLoadStates,
        adapter: FcBaseListAdapter<T, FcBaseListVH<T>>
    ) {
        // A local copy, so that an error message never replaces the configured default for later
        // calls.
        var noDataMessage = this.noDataMessage
        // The list counts as empty only once refresh has finished. A zero item count while loading
        // or after an error does not count.
        val isListEmpty =
            loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0
        val isError = loadState.refresh is LoadState.Error
        if (isError) {
            // Falls back to the default message when the error has no message.
            noDataMessage = (loadState.refresh as LoadState.Error).error.message ?: noDataMessage
        }
        errorLl.isVisible = isListEmpty || isError
        if (isListEmpty || isError)
            errorTv.text = noDataMessage
        // Only show the list if refresh neither is loading nor has failed.
        listRv.isVisible =
            !(loadState.source.refresh is LoadState.Loading || loadState.mediator?.refresh is LoadState.Loading || loadState.source.refresh is LoadState.Error || loadState.mediator?.refresh is LoadState.Error)

        shimmerContainer.isVisible =
            loadState.mediator?.refresh is LoadState.Loading || loadState.source.refresh is LoadState.Loading
    }

    /**
     * Binds the adapter to the list
     * @param adapter Recycler view adapter to be bound to the list
     * @param data List configuration deciding the layout and the footer behaviour
     * @param loadMore Invoked by the footer when placeholders are enabled
     * */
    fun bindAdapter(
        adapter: FcBaseListAdapter<T, FcBaseListVH<T>>,
        data: FcList<T>,
        loadMore: () -> Unit
    ) {
        when (data.orientation) {
            FcListConstants.ListOrientation.VERTICAL -> listRv.layoutManager = LinearLayoutManager(context)
            FcListConstants.ListOrientation.HORIZONTAL -> {
                listRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val listener = object : RecyclerView.OnItemTouchListener {
                    private var initialX = 0f
                    private var initialY = 0f

                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        when (e.action) {
                            MotionEvent.ACTION_DOWN -> {
                                initialX = e.x
                                initialY = e.y
                                // Claims the gesture on ACTION_DOWN, before the direction is
                                // known, so the parent cannot take it on the first few move
                                // events.
                                parent.requestDisallowInterceptTouchEvent(true)
                            }
                            MotionEvent.ACTION_MOVE -> {
                                val dX = e.x - initialX
                                val dY = e.y - initialY

                                // Direction is judged from the total offset since ACTION_DOWN. For
                                // example, dX = 30 and dY = 10 keeps the gesture in the row, while
                                // dX = 5 and dY = 20 hands it back to the parent. Equal offsets
                                // count as vertical.
                                val isHorizontal = abs(dX) > abs(dY)
                                parent.requestDisallowInterceptTouchEvent(isHorizontal)
                            }
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                // Releases the claim when the gesture ends, so the next gesture
                                // starts with the parent allowed to intercept again.
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                        // Returning false keeps scrolling and clicks with the RecyclerView itself,
                        // so onTouchEvent below is never reached.
                        return false // Allow normal processing
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                }
                horizontalTouchListener?.let { listRv.removeOnItemTouchListener(it) }
                listRv.addOnItemTouchListener(listener)
                horizontalTouchListener = listener
            }
            FcListConstants.ListOrientation.GRID -> listRv.layoutManager = GridLayoutManager(context, data.gridSize)
            else -> {}
        }
        // The header always retries. The footer calls loadMore in placeholder mode and retries
        // otherwise.
        listRv.adapter = adapter.withLoadStateHeaderAndFooter(
            header = FooterLoadStateAdapter { adapter.retry() },
            footer = FooterLoadStateAdapter(isLoadMore = data.enablePlaceholder) {
                if (data.enablePlaceholder)
                    loadMore()
                else
                    adapter.retry()
            }
        )
    }

    /**
     * Binds the search view to the list
     * @param onQueryChanged Action to be performed when a non-empty query is submitted
     * */
    fun bindSearch(
        onQueryChanged: (UiAction) -> Unit,
        includeSearch: Boolean
    ) {
        baseListSearchView.isVisible = includeSearch
        baseListSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // An empty submission is ignored.
                if (query != "") {
                    onQueryChanged(UiAction.Search(query))
                }
                // Returning false leaves the submit to SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String) = false
        })
    }

    /**
     * Binds the list to the view
     * @param onScrollChanged Action to be performed when the list is scrolled
     * */
    fun bindList(uiState: StateFlow<UiState>, onScrollChanged: (UiAction) -> Unit) {
        // Each call adds another listener, so calling this twice runs onScrollChanged twice per
        // scroll.
        listRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only vertical movement reports a scroll. It fires on every scroll frame with the
                // query current at that moment.
                if (dy != 0) {
                    onScrollChanged(UiAction.Scroll(uiState.value.query))
                }
            }
        })
    }

    /**
     * Scrolls the list to the top
     * */
    fun scrollToTop() {
        listRv.scrollToPosition(0)
    }

    /**
     * Binds the shimmer to the list
     * @param shimmerSize Number of shimmers to be shown
     * @param shimmerLayout Layout of the shimmer
     * */
    fun bindShimmer(shimmerSize: Int, shimmerLayout: Int) {
        // Cleared first so that repeated calls replace the placeholders instead of stacking them.
        // A size of zero or less leaves none.
        shimmerParent.removeAllViews()
        for (i in 0 until shimmerSize) {
            // Inflated against this view for its layout params but not attached, because it is
            // added to shimmerParent instead.
            val shimmerView = LayoutInflater.from(context).inflate(shimmerLayout, this, false)
            shimmerParent.addView(shimmerView)
        }
    }

    /**
     * Sets the error message to the list
     * @param value Error message to be shown
     * */
    fun setError(value: String) {
        errorTv.text = value
        errorLl.show()
    }

    /**
     * Does nothing; the query is not applied to the search view
     * @param query Search text
     * */
    fun setSearchText(query: String) {

    }

    /**
     * Shows the shimmer
     * */
    fun showShimmer() {
        // The list stays hidden after hideShimmer until bindLoadState makes it visible again.
        shimmerContainer.isVisible = true
        listRv.isVisible = false
        errorLl.isVisible = false
    }

    /**
     * Hides the shimmer
     * */
    fun hideShimmer() {
        shimmerContainer.isVisible = false
    }

    /**
     * Binds the parent layout to the list
     * @param backgroundColor Background resource to be set to the parent layout
     * */
    fun bindParent(backgroundColor: Int) {
        parentLayout.setBackgroundResource(backgroundColor)
    }

    /**
     * Binds the error layout to the list
     * @param errorLayout Error layout details to be set to the list
     * */
    fun bindErrorLayout(errorLayout: ErrorDetails) {
        // The image is hidden when no drawable is given. Passing null also clears any earlier
        // image.
        errorIv.isVisible = errorLayout.errorDrawable != null
        errorIv.setImageDrawable(errorLayout.errorDrawable?.let {
            ResourcesCompat.getDrawable(
                context.resources, it, null
            )
        })
        // A null message keeps the current default. The new value only affects later bindLoadState
        // calls.
        errorLayout.noDataMessage?.let {
            noDataMessage = it
        }
    }

    /*
    * Disable nested scroll for the list
    * */
    fun disableNestedScroll() {
        listRv.isNestedScrollingEnabled = false
    }
}
