/*
 * FB video call screen; it only supplies its label to kpopcallActivity.
 */
package com.evlarex.kpopjimin.VideoCall;

public class kpopfbvideoActivity extends kpopcallActivity {
    public kpopfbvideoActivity() {
        super("FB video call");
    }
}
