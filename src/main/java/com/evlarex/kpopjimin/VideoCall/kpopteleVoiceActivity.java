/*
 * Tele voice call screen; it only supplies its label to kpopcallActivity.
 */
package com.evlarex.kpopjimin.VideoCall;

public class kpopteleVoiceActivity extends kpopcallActivity {
    public kpopteleVoiceActivity() {
        super("Tele voice call");
    }
}
