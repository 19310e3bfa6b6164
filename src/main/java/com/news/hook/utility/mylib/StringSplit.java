/*
 * Counts regex-matched characters and splits pipe-delimited text, using a hard-coded sample string
 * and printing the results to standard output.
 */
package com.news.hook.utility.mylib;

import java.io.IOException;

public class StringSplit {
   public static void main(String[] args) throws IOException {
       String text1 = "aaa|bbb.|ccc|ss";

       System.out.println(getNoOfRegexItem(text1, "[a]+"));

       System.out.println("length1: "+text1.length());
       System.out.println("length2: "+text1.replaceAll("[a]+","").length());
       splitValueInText(text1);
   }

    public static int getNoOfRegexItem(String textToCount, String regex) {
        System.out.println("length: "+textToCount.length());
        // Counts matched characters, not matches: for "aaa|bbb.|ccc|ss" and "[a]+", the
        // 15-character text shrinks to 12, so the result is 3.
        return textToCount.length() - textToCount.replaceAll(regex,"").length();
    }

    public static void splitValueInText(String text1) {
           String myArray[] = text1.split("\\|");
           // Input with fewer than three pipe-separated parts throws
           // ArrayIndexOutOfBoundsException here.
           System.out.println(myArray[2]);
    }
}
