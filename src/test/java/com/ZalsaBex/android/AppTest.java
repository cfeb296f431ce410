/*
 * Robolectric tests check that the app's launcher intent opens MainActivity with the app name as
 * its title and the app's primary color in its theme. They also check that every id in the
 * generated R class maps back to its own name and can be loaded as its type.
 */
package com.ZalsaBex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsFromLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // If no launcher activity is declared, launch is null and this line throws.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        TypedValue primary = new TypedValue();
        // With resolveRefs true, a reference is followed to its final value, so data holds the
        // same packed color int that getColor returns.
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        assertEquals(app.getColor(R.color.colorPrimary), primary.data);
    }

    @Test
    public void everyIdInRNamesItsPackagedResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                // R turns the dots in style names into underscores, so a field A_B is checked
                // against style/A.B.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals("com.ZalsaBex.android:" + typeName + "/" + name, resources.getResourceName(id));
                // Each type is loaded through its own accessor, so an id that can't be loaded
                // throws. Any R inner class without a case fails the test, so a new resource type
                // needs a case here.
                switch (typeName) {
                    case "string": assertNotNull(resources.getString(id)); break;
                    case "color": resources.getColor(id, null); break;
                    case "integer": resources.getInteger(id); break;
                    case "drawable": case "mipmap": assertNotNull(resources.getDrawable(id, null)); break;
                    case "raw": resources.openRawResource(id).close(); break;
                    case "style": resources.newTheme().applyStyle(id, true); break;
                    default: fail("no resource type " + typeName);
                }
            }
        }
    }
}
