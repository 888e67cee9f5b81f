/*
 * Holds three Compose snapshot states for a document screen: the document UI state, a submitting
 * flag and a three-option selection. It can also turn the selection into a comma-separated code
 * string. buildSelectionLabel reads the selection through getSelection on every check, so the
 * label is built from the value current at call time.
 */
package com.melvomex.tiger.ui.document;

import documentui.DocumentStatus;
import documentui.DocumentUiState;
import documentui.DocumentSelection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.lifecycle.ViewModel;

import com.melvomex.tiger.model.repository.document.DocumentRepositoryImp;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class DocumentViewModel extends ViewModel {
    public final DocumentRepositoryImp documentRepository;
    
    public final MutableState documentState;
    
    public final MutableState submitting;
    
    public final MutableState selection;
    
    public DocumentViewModel(DocumentRepositoryImp documentRepository) {
        this.documentRepository = documentRepository;
        DocumentUiState initialState = new DocumentUiState(false, null, null, CollectionsKt.emptyList());
        // One structural-equality policy instance serves all three states, so a write equal to the
        // current value notifies no observer.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        documentState = SnapshotStateKt.mutableStateOf(initialState, policy);
        // The state is untyped, so the flag is stored as a boxed Boolean starting at false.
        submitting = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        // All three options start unselected, so buildSelectionLabel returns null until at least
        // one is set.
        selection = SnapshotStateKt.mutableStateOf(new DocumentSelection(false, false, false), policy);
    }
    
    public final DocumentSelection getSelection() {
        return (DocumentSelection) selection.getValue();
    }
    
    // Joins the codes of the selected options with commas, or returns null when none is selected.
    public static final String buildSelectionLabel(DocumentViewModel model) {
        // Codes are added in the fixed order 1, 2, 3. For example, options one and three give
        // "1,3" whatever order they were picked in.
        ArrayList<String> list = new ArrayList<>();
        if (model.getSelection().optionOne) {
            DocumentStatus status = DocumentStatus.PENDING;
            list.add("1");
        }
        if (model.getSelection().optionTwo) {
            DocumentStatus status = DocumentStatus.PENDING;
            list.add("2");
        }
        if (model.getSelection().optionThree) {
            DocumentStatus status = DocumentStatus.PENDING;
            list.add("3");
        }
        // A limit of -1 means no truncation, and the prefix and postfix are empty, so only the
        // joined codes remain. With all three selected the result is "1,2,3".
        return list.isEmpty() ? null : CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
    }
}
