/*
 * Checks every generated view-binding class against its layout. It lists the binding classes in
 * the folder that holds ActivityGuideBinding's class file and derives each one's layout resource
 * name. It then inflates that layout under the app theme and calls the class's static bind on the
 * root. A view the binding expects but the layout lacks makes bind fail, and the closing counts
 * fail if the scan finds fewer or more classes than expected.
 */
package com.bralalin.jc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bralalin.jc.AppTest;
import com.bralalin.jc.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates and binds through its binding class, so none lacks a view the code binds. */
public class LayoutBindingTest extends AppTest {

    @Test
    public void everyLayoutBindsThroughItsBindingClass() throws Exception {
        // Finding the folder from a known class file works only when the classes are loaded from a
        // directory; a class inside a jar has no File path.
        File folder = new File(LayoutBindingTest.class.getResource("ActivityGuideBinding.class").toURI()).getParentFile();
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> bound = new ArrayList<>();
        for (String file : folder.list()) {
            if (!file.endsWith("Binding.class") || file.contains("$") || file.equals("LayoutBindingTest.class")) {
                continue;
            }
            String name = file.substring(0, file.length() - ".class".length());
            // The name loses its Binding suffix, gets an underscore before each capital that
            // follows a lowercase letter or digit, and is lowercased. Example:
            // ActivityGuideBinding becomes ActivityGuide, then Activity_Guide, then
            // activity_guide.
            String layout = name.substring(0, name.length() - "Binding".length())
                    .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
            // getField throws NoSuchFieldException when no layout has the derived name, which
            // fails the test.
            int id = R.layout.class.getField(layout).getInt(null);
            // The FrameLayout parent only supplies layout params; attachToRoot false leaves the
            // root detached.
            View root = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
            Method bind = Class.forName(getClass().getPackage().getName() + "." + name).getMethod("bind", View.class);
            assertNotNull(name, bind.invoke(null, root));
            bound.add(layout);
        }
        assertTrue(bound.contains("activity_main"));
        // Pins the exact number of binding classes found, so adding or removing a layout with a
        // binding means updating 137.
        assertEquals(137, bound.size());
    }
}
