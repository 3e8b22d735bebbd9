/*
 * Shows online-world task items in a two-column grid. The same order holds as in the sibling task
 * fragments: onCreateView inflates the binding, and onViewCreated attaches a fresh adapter, the
 * span lookup and the item callback, then supplies the list, which is built once per fragment.
 * onDestroyView clears the callback before dropping the adapter and the binding. onResume asks the
 * adapter to schedule an ad load only if one exists.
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
import unnamed.OnlineWorldItemHandler
import unnamed.SpanSizeCallback
import unnamed.TaskAdapter
import unnamed.TaskItem
import unnamed.TaskListSupplier

class TaskOnlineWorldFragment : Fragment() {

    private var taskBinding: HeaderProvider? = null
    /**
     * The adapter is replaced on every view creation and nulled on view destruction, so it never
     * outlives the view.
     */
    var adapter: TaskAdapter? = null

    // ينشئ الكائن عند أول وصول فقط
    @Suppress("UNCHECKED_CAST")
    private val items by lazy { TaskListSupplier(this, 27).invoke() as List<TaskItem> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        taskBinding = HeaderProvider.inflate(inflater, container)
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

        // requireContext below would throw if the fragment were detached, so setup is skipped in
        // that case.
        if (context != null && activity != null) {
            taskBinding?.let { binding ->
                val container = binding.recyclerView as RecyclerView
                adapter = TaskAdapter(this)

                // Two spans per row; the lookup chooses each item's width in spans.
                val layoutManager = GridLayoutManager(requireContext(), 2).apply {
                    spanSizeLookup = SpanSizeCallback(this@TaskOnlineWorldFragment, 4)
                }
                container.layoutManager = layoutManager
                container.adapter = adapter
                adapter?.callback = OnlineWorldItemHandler(this@TaskOnlineWorldFragment, 8)

                // The list is computed on first use and then kept for the fragment's lifetime.
                adapter?.setItems(items)
            }
        }
    }

}
