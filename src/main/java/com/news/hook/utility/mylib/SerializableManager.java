package com.news.hook.utility.mylib;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class SerializableManager {
    public static <T extends Serializable> void saveSerializable(
            Context context, List<Fragment> listFragment, String fileName) {

        // MODE_PRIVATE replaces any existing file with this name, and only this app can read it.
        try (FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
             ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {

            // The whole list is written as one object, so every fragment in it must be
            // serializable, or an IOException is thrown and only logged.
            objectOutputStream.writeObject(listFragment);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Method to restore the Serializable.

    /**
     * @param context    :                   Context of the application
     * @param parcelKey: Name of the file the object was saved under
     * @return The Object that is saved in file
     */
    public static <T extends Serializable> T readSerializable(Context context, String parcelKey) {

        // Stays null if the file is missing or cannot be read, so callers get null on any failure.
        Serializable restoreObject = null;

        try (FileInputStream fileInputStream = context.openFileInput(parcelKey);
             ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {

            restoreObject = (Serializable) objectInputStream.readObject();

        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }

        // This cast is unchecked, so a type mismatch surfaces as a ClassCastException where the
        // caller assigns the result.
        return (T) restoreObject;
    }

    // Removing the file which contains the serialized object
    public static void removeSerializable(Context context, String parcelKey) {
        context.deleteFile(parcelKey);
    }
}
