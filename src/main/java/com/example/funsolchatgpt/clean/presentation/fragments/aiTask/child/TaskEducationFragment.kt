/*
 * Fills a two-column grid with education task items. The binding is inflated in onCreateView.
 * onViewCreated then creates the adapter, installs the span lookup and the item callback, and
 * passes in the list, which is built only once for each fragment. onDestroyView detaches the
 * callback and nulls both the adapter and the binding, so a later onResume makes no ad-load call
 * until a new view sets up a new adapter.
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
import unnamed.HeaderProvider
import unnamed.MultiRoleDelegate
import unnamed.SpanSizeCallback
import unnamed.TaskAdapter
import unnamed.TaskItem
import unnamed.TaskListSupplier

class TaskEducationFragment : Fragment() {

    private var taskBinding: HeaderProvider? = null
    /**
     * Non-null only between onViewCreated and onDestroyView; callers must handle null.
     */
    var adapter: TaskAdapter? = null

    // ينشئ الكائن عند أول وصول فقط
    @Suppress("UNCHECKED_CAST")
    private val items by lazy { TaskListSupplier(this, 26).invoke() as List<TaskItem> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        taskBinding = HeaderProvider.inflate(inflater, container)
        // The cast to ConstraintLayout assumes that the binding's root is one.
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

        // If the fragment is not attached, no adapter is created and the list stays empty.
        if (context != null && activity != null) {
            taskBinding?.let { binding ->
                val container = binding.recyclerView as RecyclerView
                adapter = TaskAdapter(this)

                // This grid uses 2 spans per row, and its lookup is configured differently from
                // the sibling fragments.
                val layoutManager = GridLayoutManager(requireContext(), 2).apply {
                    spanSizeLookup = SpanSizeCallback(this@TaskEducationFragment, 3)
                }
                container.layoutManager = layoutManager
                container.adapter = adapter
                adapter?.callback = MultiRoleDelegate(this@TaskEducationFragment, 9)

                // This line triggers the lazy list on the first view creation only, and later
                // views reuse the result.
                adapter?.setItems(items)
            }
        }
    }

}
