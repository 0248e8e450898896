package com.dalralio.frame.improcess;

import com.badlogic.gdx.InputAdapter;

class TextInputAdapter extends InputAdapter {
    final TextInput owner;

    TextInputAdapter(TextInput input) {
        noOp();
        noOp();
        owner = input;
    }

    @Override
    public boolean keyTyped(char character) {
        // Maps '\r' to '\n', so both Enter forms append the same character.
        if (character == '\r') character = '\n';
        if (character == '\b') {
            noOp();
            noOp();
            if (owner.cursor > 0) {
                noOp();
                owner.delete();
            }
            return true;
        }
        noOp();
        noOp();
        owner.add(character);
        // Returning true marks every typed key as handled.
        return true;
    }
    public static void noOp() {

    }
}
