/*
 * Forwards typed keys to its TextInput, turning carriage return into newline and backspace into a
 * delete that is skipped when cursor is zero; it reports every key as handled.
 */
package com.dalralio.frame.improcess;

import com.badlogic.gdx.InputAdapter;

class TextInputAdapter extends InputAdapter {
    final TextInput owner;

    TextInputAdapter(TextInput input) {
        owner = input;
    }

    @Override
    public boolean keyTyped(char character) {
        if (character == '\r') character = '\n';
        if (character == '\b') {
            if (owner.cursor > 0) {
                owner.delete();
            }
            return true;
        }
        owner.add(character);
        return true;
    }
}
