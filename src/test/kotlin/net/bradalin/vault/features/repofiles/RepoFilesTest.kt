/*
 * Tests the repo file browser screen on an empty, unlocked repo that TestRepo makes. Entries are
 * made either through the UI, via menu entries answered in the core's name dialog, or through
 * TestRepo.Opened.make, which calls the core directly. Results are checked both on screen and in
 * the core's listing. Row order is judged by the y position of each row's text in the root, where
 * a smaller value means higher up.
 */
package net.bradalin.vault.features.repofiles

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import net.bradalin.vault.TestApp.waitForText
import net.bradalin.vault.TestRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepoFilesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Waiting for the empty-folder text makes tests start once the root listing has loaded.
     */
    private fun openFiles() = TestRepo.open(rule).also { rule.waitForText("This folder is empty") }

    private fun menu(item: String) {
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText(item).performClick()
    }

    /** Answers the core's name dialog with [name] (its own default when null) and [confirm]. */
    private fun answer(name: String?, confirm: String = "Create") {
        rule.waitForText(confirm)
        name?.let { rule.onNodeWithTag("dialogInput").performTextReplacement(it) }
        // Matching only a clickable node with that text keeps a title or label with the same text
        // from being picked.
        rule.onNode(hasText(confirm) and hasClickAction()).performClick()
    }

    /**
     * Reads the row's top edge in root coordinates; fetchSemanticsNode fails unless exactly one
     * node shows the text.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y

    @Test
    fun newFoldersAndTextFileThenOpenFolderAndComeBack() {
        val repo = openFiles()
        menu("New folder"); answer("Docs")
        menu("New folder"); answer("Photos")
        // Without a name the dialog keeps its own default, which the next wait expects to be New
        // text file.txt.
        menu("Create text file"); answer(null)
        rule.waitForText("New text file.txt")
        // The listing order is not relied on here, so the names are sorted before comparing.
        assertEquals(listOf("Docs", "New text file.txt", "Photos"), repo.names().sorted())
        rule.onNodeWithText("Docs").performClick()
        rule.waitForText("This folder is empty")
        repo.back()
        rule.waitForText("Photos")
    }

    @Test
    fun sortBySizeDescending() {
        val repo = openFiles()
        repo.make("a.txt", "a")
        // One byte against 2000 keeps the sizes far apart; before sorting by size, a.txt sits
        // above b.txt.
        repo.make("b.txt", "b".repeat(2000))
        rule.waitForText("b.txt")
        assertTrue(top("a.txt") < top("b.txt"))
        menu("Sort by")
        rule.onNodeWithText("Size (largest first)").performClick()
        // Polls until the order flips, since the rows move only after the new sort takes effect.
        rule.waitUntil { top("b.txt") < top("a.txt") }
    }

    @Test
    fun renameFromRowMenu() {
        val repo = openFiles()
        repo.make("Docs")
        rule.waitForText("Docs")
        rule.onNodeWithContentDescription("File menu").performClick()
        rule.onNodeWithText("Rename").performClick()
        answer("Papers", confirm = "Rename")
        rule.waitForText("Papers")
        assertEquals(listOf("Papers"), repo.names())
    }

    @Test
    fun selectTwoAndDeleteThem() {
        val repo = openFiles()
        listOf("A", "B", "C").forEach { repo.make(it) }
        rule.waitForText("C")
        // Long-pressing both rows selects them, and the header must then count 2.
        rule.onNodeWithText("A").performTouchInput { longClick() }
        rule.onNodeWithText("B").performTouchInput { longClick() }
        rule.waitForText("2 items selected")
        rule.onNodeWithContentDescription("Delete selected").performClick()
        // The delete dialog is answered without touching any input, so only Delete is clicked.
        answer(null, confirm = "Delete")
        // Polls the core's listing, not the screen, until only C remains.
        rule.waitUntil { repo.names() == listOf("C") }
    }

    @Test
    fun emptyNameIsRefusedByTheCoresDialog() {
        openFiles()
        menu("New folder")
        rule.onNodeWithTag("dialogInput").performTextReplacement("")
        // An empty name must leave the dialog's confirm button disabled.
        rule.onNode(hasText("Create") and hasClickAction()).assertIsNotEnabled()
    }

    @Test
    fun recentListsTheNewestFileFirst() {
        val repo = TestRepo.open(rule, recent = true)
        repo.make("old.txt", "old")
        // The short pause keeps the two creation times apart, so which file is newer is settled.
        Thread.sleep(20)
        repo.make("new.txt", "new")
        rule.waitForText("old.txt")
        assertTrue(top("new.txt") < top("old.txt"))
    }
}
