/*
 * Rewrites an EditText's text after every change into groups of four characters separated by
 * single spaces. The cursor stays at the same place among the non-space characters. The
 * constructor installs a length filter and registers the watcher, so creating one is enough.
 * beforeTextChanged records a backspace over a space, and afterTextChanged hands the edited text
 * to format, which rewrites it in place. The isChanging flag makes the watcher ignore the change
 * it causes itself.
 */
package com.melvoza.independence.myview.edittext;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches an EditText and keeps its digits in groups, with a space between groups, as they are
 * typed or deleted. The field is limited to maxLength characters, spaces included.
 */
public class AddSpaceTextWatcher implements TextWatcher {

    public enum SpaceType {
        /**
         * Groups of four: 6222 0212 3456 7890 123
         */
        bankCardNumberType
    }

    private EditText editText;
    private SpaceType spaceType = SpaceType.bankCardNumberType;
    private boolean isChanging = false;
    /**
     * Where a space was just deleted with backspace, or -1.
     */
    private int deletedSpace = -1;

    public AddSpaceTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    /**
     * Reformats the current text at once, so the change applies without waiting for the next edit.
     */
    public void setSpaceType(SpaceType spaceType) {
        this.spaceType = spaceType;
        format(editText.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // One character removed with nothing inserted, where that character is a space, is a
        // backspace over a space. Any other edit, or the watcher's own replace, clears the mark.
        deletedSpace = !isChanging && count == 1 && after == 0 && s.charAt(start) == ' ' ? start : -1;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        format(s);
    }

    private void format(Editable s) {
        if (isChanging || s == null) {
            return;
        }
        String text = s.toString();
        // A negative selection end means the field has no cursor, so the cursor is taken to be at
        // the end.
        int cursor = editText.getSelectionEnd();
        if (cursor < 0) {
            cursor = text.length();
        }
        // A space at index 0 is never handled here, as there is no character before it to take.
        // Example: from "1234 5678", backspace after the space leaves "12345678" with deletedSpace
        // 4; this removes index 3, the "4", giving "1235678" with the cursor at 3.
        if (deletedSpace > 0 && deletedSpace <= text.length()) {
            // Backspace over a space takes the digit before it too, or the space would come back.
            text = text.substring(0, deletedSpace - 1) + text.substring(deletedSpace);
            cursor = deletedSpace - 1;
        }
        deletedSpace = -1;
        // The cursor is kept after the same number of characters other than spaces.
        int before = text.substring(0, Math.min(cursor, text.length())).replace(" ", "").length();
        String digits = text.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        // Stays 0 when before is 0, which puts the cursor at the start.
        int newCursor = 0;
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
            if (i + 1 == before) {
                newCursor = sb.length();
            }
        }
        // Leaves the text and the cursor alone when regrouping changes nothing.
        if (sb.toString().equals(s.toString())) {
            return;
        }
        // The flag is set around the replace because replacing the Editable calls this watcher
        // again from inside the call.
        isChanging = true;
        s.replace(0, s.length(), sb);
        isChanging = false;
        // The length filter may have cut the text, so the cursor is kept inside it.
        editText.setSelection(Math.min(newCursor, editText.getText().length()));
    }
}
