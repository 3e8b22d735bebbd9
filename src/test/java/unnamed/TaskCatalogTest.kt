package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskCatalogTest {
    @Test
    fun aPageListsOnlyItsTasksWithTheAdRowThird() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Fragment()
        activity.supportFragmentManager.beginTransaction().add(page, "page").commitNow()

        val items = TaskCatalog.getTaskList(page, 11..16)

        assertEquals(listOf(11, 12, 1001, 13, 14, 15, 16), items.map { it.type })
        assertEquals("Care", items[0].title)
    }
}
