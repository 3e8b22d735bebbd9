/*
 * Shows a two-column grid of task items in the RecyclerView of the inflated header layout.
 * onCreateView creates the binding, and onViewCreated builds a new TaskAdapter, gives the grid a
 * span-size lookup, sets the item callback and loads the lazily built list. onDestroyView clears
 * the callback, the adapter and the binding, so onResume's ad-load request does nothing while
 * adapter is null.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.CommunicationItemHandler
import unnamed.HeaderProvider
import unnamed.SpanSizeCallback
import unnamed.TaskAdapter
import unnamed.TaskItem
import unnamed.TaskListSupplier

class TaskCommunicationFragment : Fragment() {

    private var taskBinding: HeaderProvider? = null
    /**
     * Set in onViewCreated and cleared in onDestroyView, so every use goes through a safe call.
     */
    var adapter: TaskAdapter? = null

    // ينشئ الكائن عند أول وصول فقط
    @Suppress("UNCHECKED_CAST")
    private val items by lazy { TaskListSupplier(this, 25).invoke() as List<TaskItem> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        taskBinding = HeaderProvider.inflate(inflater, container)
        // The !! cannot fail because the binding is assigned on the line above.
        return taskBinding!!.root as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // إلغاء ارتباط المستمع بالمهايئ
        adapter?.callback = null
        adapter = null

        // مسح المرجع إلى ViewBinding
        taskBinding = null
    }

    override fun onResume() {
        super.onResume()
        adapter?.scheduleAdLoad()
    }

    override fun onViewCreated(v: View, s: Bundle?) {
        super.onViewCreated(v, s)

        // These checks guard requireContext below, which throws when the fragment is not attached.
        if (context != null && activity != null) {
            taskBinding?.let { binding ->
                val container = binding.recyclerView as RecyclerView
                adapter = TaskAdapter(this)

                // Each row has 2 spans, and the lookup set here decides how many of those spans
                // each position takes.
                val layoutManager = GridLayoutManager(requireContext(), 2).apply {
                    spanSizeLookup = SpanSizeCallback(this@TaskCommunicationFragment, 2)
                }
                container.layoutManager = layoutManager
                container.adapter = adapter
                adapter?.callback = CommunicationItemHandler(this@TaskCommunicationFragment, 11)

                // The first access runs the lazy block; because the list is held by the fragment,
                // a recreated view gets the same list.
                adapter?.setItems(items)
            }
        }
    }

}
