/*
 * Static validators for form fields. Most compile a regex on each call and return true only when
 * the whole input fits it; the password check only tests for a non-null, non-empty value.
 */
package com.news.hook.utility.mylib;

import java.util.regex.Pattern;

public class validation {

    // Function for email validation
    public static boolean isValidEmail(String email) {
        Pattern pat = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$",
                Pattern.CASE_INSENSITIVE);
        // find() still needs a full-string match because of the ^ and $ anchors, and
        // CASE_INSENSITIVE lets lowercase letters pass the [A-Z] classes.
        return pat.matcher(email).find();
    }

    // Function for mobile number validation
    public static boolean isValidMobNo(String mobno) {
        Boolean returnvalue = false;
        // The length check repeats the regex bound: "9876543210" passes, while any 10-digit number
        // starting with 6 fails.
        if (mobno.length() == 10) {
            String regex = "^[789]\\d{9}$";
            Pattern pat = Pattern.compile(regex);
            returnvalue = pat.matcher(mobno).matches();
        }
        return returnvalue;
    }

    // Function for password validation
    public static boolean isValidPassword(String password) {
        return password != null && password.length() > 0;
    }

    // Function for Address validation
    public static boolean isValidAddress(String address) {

        Boolean returnvalue = false;
        // A null address throws NullPointerException at length(); unlike isValidPassword, these
        // validators do no null check.
        if (address.length() > 0) {
            String regex = "[a-zA-Z0-9\\s]+";
            Pattern pat = Pattern.compile(regex);
            returnvalue = pat.matcher(address).matches();
        }
        return returnvalue;

    }

    // Function for Pincode validation
    public static boolean isValidPincode(String pincode) {

        Boolean returnvalue = false;
        if (pincode.length() > 0) {
            // Six digits with no leading zero: "560001" passes, while "060001" and "56001" fail.
            String regex = "^[1-9][0-9]{5}$";
            Pattern pat = Pattern.compile(regex);
            returnvalue = pat.matcher(pincode).matches();
        }
        return returnvalue;

    }

    // Function for city validation
    public static boolean isValidCity(String name) {
        Boolean returnvalue = false;
        if (name.length() > 0) {
            // Letters and spaces with at most one dot, which cannot come first: "St. Louis"
            // passes, "St.. Louis" fails.
            String regex = "^[A-Za-z\\s]{1,}[\\.]{0,1}[A-Za-z\\s]{0,}$";
            Pattern pat = Pattern.compile(regex);
            returnvalue = pat.matcher(name).matches();
        }
        return returnvalue;

    }

    // Function for name validation
    public static boolean isValidName(String name) {
        Boolean returnvalue = false;
        if (name.length() > 0) {
            String regex = "[a-zA-Z\\s]+";
            Pattern pat = Pattern.compile(regex);
            returnvalue = pat.matcher(name).matches();
        }
        return returnvalue;

    }
}
