/*
 * Holds the mutable selection state that the activities share: the chosen news type keys and
 * titles as insertion-ordered sets, and the chosen language, which defaults to hindi.
 */
package com.news.hook;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class Constants {
    public static LinkedHashSet<String> userNewsTypeLinkedHashSet = new LinkedHashSet<>();
    public static LinkedHashSet<String> userNewsTypeTitleLinkedHashSet = new LinkedHashSet<>();
    public static List<String> userNewsTypeTitle = new ArrayList<>();
    public static List<String> userNewsType = new ArrayList<>();
    public static String userNewsLanguage = "hindi";
}
