/*
 * WA voice call screen; it only supplies its label to kpopcallActivity.
 */
package com.evlarex.kpopjimin.VideoCall;

public class kpopwavoiceActivity extends kpopcallActivity {
    public kpopwavoiceActivity() {
        super("WA voice call");
    }
}
