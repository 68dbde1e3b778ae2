/*
 * Tests the file details page and the move and copy flows on a repo that TestRepo makes. openFiles
 * runs a block of make calls on the opened repo, then waits until the last name in the core's
 * listing shows on screen. This way the root list is loaded before the test taps anything. Rows
 * are told apart by their text, and a row's menu button is the File menu node inside the row that
 * shows that text.
 */
package net.bradalin.vault.features.repofilesdetails

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import net.bradalin.vault.FileCategory
import net.bradalin.vault.FileIconAttrs
import net.bradalin.vault.FileIconProps
import net.bradalin.vault.FileIconSize
import net.bradalin.vault.TestApp.waitForText
import net.bradalin.vault.TestRepo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepoFilesDetailsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** A repo with [make]'s files, its root folder shown. */
    private fun openFiles(make: TestRepo.Opened.() -> Unit) = TestRepo.open(rule).apply {
        make()
        // The last name in the core's listing is used as the sign that the list has loaded with
        // the made entries.
        rule.waitForText(names().last())
    }

    /**
     * Only a clickable node with the text matches, so a title or count holding the same word is
     * skipped.
     */
    private fun button(text: String) = rule.onNode(hasText(text) and hasClickAction())

    private fun rowMenu(row: String, item: String) {
        // Each row has its own File menu button; hasAnyAncestor picks the one inside the row
        // showing that text.
        rule.onNode(hasContentDescription("File menu") and hasAnyAncestor(hasText(row))).performClick()
        rule.onNodeWithText(item).performClick()
    }

    @Test
    fun openTextFileShowsItsContent() {
        openFiles { make("notes.txt", "Hello vault") }
        rule.onNodeWithText("notes.txt").performClick()
        rule.waitForText("Hello vault")
        rule.onNodeWithText("Text").assertExists()
    }

    @Test
    fun editAndSaveThenAFreshPageShowsTheNewContent() {
        val repo = openFiles { make("notes.txt", "Hello vault") }
        rule.onNodeWithText("notes.txt").performClick()
        rule.waitForText("Hello vault")
        // Editing runs through the page's menu. The text is replaced, and the status must read
        // Unsaved changes. After Save it must read No changes, then Done is tapped.
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Edit").performClick()
        rule.onNodeWithContentDescription("Text editor").performTextReplacement("Changed")
        rule.onNodeWithContentDescription("Unsaved changes").assertExists()
        rule.onNodeWithContentDescription("Save").performClick()
        rule.waitUntil { rule.onAllNodesWithContentDescription("No changes").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Done").performClick()
        // Going back and opening the file again builds a fresh details page, so the new text must
        // come from storage, not from the edited page.
        repo.back()
        rule.onNodeWithText("notes.txt").performClick()
        rule.waitForText("Changed")
    }

    @Test
    fun moveAFileIntoAFolderAndCopyAnother() {
        val repo = openFiles { make("Docs"); make("a.txt", "a"); make("b.txt", "b") }
        rowMenu("a.txt", "Move")
        // The move picker shows how many items it carries before a target folder is picked.
        rule.waitForText("1 item")
        rule.onNodeWithText("Docs").performClick()
        // Once Docs, a folder other than the file's own, is chosen, Move must be enabled.
        button("Move").assertIsEnabled().performClick()
        rowMenu("b.txt", "Copy")
        rule.onNodeWithText("Docs").performClick()
        button("Copy").performClick()
        rule.waitForText("b.txt")
        // b.txt stays in the root after the copy, while a.txt has left it.
        assertEquals(listOf("Docs", "b.txt"), repo.names())
        // Docs is addressed by its encrypted path; it must hold the moved a.txt and the copy of
        // b.txt.
        assertEquals(listOf("a.txt", "b.txt"), repo.names(repo.path("Docs")))
    }

    @Test
    fun imageShowsInThePreview() {
        val repo = TestRepo.open(rule)
        // Every flag is false; only the IMAGE category is set.
        val attrs = FileIconAttrs(FileCategory.IMAGE, false, false, false, false, false, false, false, false, false, false)
        // The core's own icon renderer supplies real PNG bytes, so the file holds an image the
        // preview can decode.
        repo.make("photo.png", bytes = repo.vault.fileIconPng(FileIconProps(FileIconSize.LG, attrs), 2u).png)
        rule.waitForText("photo.png")
        rule.onNodeWithText("photo.png").performClick()
        // The preview's image is found by a content description equal to the file name.
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription("photo.png").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun moveIntoTheFilesOwnFolderIsRefused() {
        openFiles { make("a.txt", "a") }
        rowMenu("a.txt", "Move")
        rule.waitForText("1 item")
        // The picker opens on the root, the folder that already holds a.txt, so Move must be
        // disabled there.
        button("Move").assertIsNotEnabled()
    }
}
