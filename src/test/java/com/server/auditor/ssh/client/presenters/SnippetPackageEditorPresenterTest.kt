package com.server.auditor.ssh.client.presenters

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.contracts.SnippetPackageEditorView
import java.lang.reflect.Proxy
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitUntil

/** The snippet package editor: Save stores a new package or renames one; an empty name is refused. */
@RunWith(AndroidJUnit4::class)
class SnippetPackageEditorPresenterTest {

    private val calls = mutableListOf<Pair<String, Any?>>()
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SnippetPackageEditorView::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "view"
            else -> { calls += method.name to args?.firstOrNull(); null }
        }
    } as SnippetPackageEditorView

    private fun await(name: String): Any? {
        waitUntil(name) { calls.any { it.first == name } }
        return calls.last { it.first == name }.second
    }

    private fun edit(packageId: Long, name: String): Long {
        calls.clear()
        val presenter = SnippetPackageEditorPresenter(packageId)
        presenter.attachView(view)
        await("onVaultSelected")
        presenter.onNameChanged(name)
        presenter.onConfirmClicked()
        return await("selectPackageItem") as Long
    }

    @Test
    fun savingCreatesThenRenamesThePackageAndAnEmptyNameIsRefused() {
        val packages = ServiceLocator2.getInstance().snippetPackageDBAdapter
        val before = packages.itemListWhichNotDeleted.size
        val id = edit(-1, "  tools ")
        assertEquals("tools", packages.getItemByLocalId(id).label)

        assertEquals(id, edit(id, "ops"))
        assertEquals("ops", packages.getItemByLocalId(id).label)
        assertEquals(before + 1, packages.itemListWhichNotDeleted.size)

        calls.clear()
        val presenter = SnippetPackageEditorPresenter(id)
        presenter.attachView(view)
        await("onVaultSelected")
        presenter.onNameChanged("   ")
        presenter.onConfirmClicked()
        assertNotNull(await("showNameError"))
        assertEquals("ops", packages.getItemByLocalId(id).label)
    }
}
