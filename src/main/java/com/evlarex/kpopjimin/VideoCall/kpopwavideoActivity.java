/*
 * WA video call screen; it only supplies its label to kpopcallActivity.
 */
package com.evlarex.kpopjimin.VideoCall;

public class kpopwavideoActivity extends kpopcallActivity {
    public kpopwavideoActivity() {
        super("WA video call");
    }
}
