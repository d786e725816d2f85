/*
 * Tele video call screen; it only supplies its label to kpopcallActivity.
 */
package com.evlarex.kpopjimin.VideoCall;

public class kpopteleVideoActivity extends kpopcallActivity {
    public kpopteleVideoActivity() {
        super("Tele video call");
    }
}
