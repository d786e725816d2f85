/*
 * FB voice call screen; it only supplies its label to kpopcallActivity.
 */
package com.evlarex.kpopjimin.VideoCall;

public class kpopfbvoiceActivity extends kpopcallActivity {
    public kpopfbvoiceActivity() {
        super("FB voice call");
    }
}
