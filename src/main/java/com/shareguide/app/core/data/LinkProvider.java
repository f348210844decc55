package com.shareguide.app.core.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tip titles listed under a button's name; each title is a case of dataseeact's switch. */
public class LinkProvider {

    public static List<String> getLinks(String buttonName) {
        // The match is exact and case-sensitive. null or any other name gives an empty list; the
        // titles list is fixed-size.
        if ("All Tips Share".equals(buttonName)) {
            return Arrays.asList("Features of Share IT?", "KEY FEATURES FOR SHARE APP", "How to Transfer Files Tips",
                    "Why You need SHAREt?", "transfer & share tips");
        }
        return new ArrayList<>();
    }
}
