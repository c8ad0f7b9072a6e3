/*
 * Inflates every layout resource that has a generated binding class, using the app theme, and
 * checks through reflection that each public instance field of the binding holds a view. Data
 * binding layouts go through DataBindingUtil and view binding ones through their static
 * inflate(LayoutInflater). All missing views are collected before one assertion, so a single run
 * lists every failure.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout that has a binding class inflates the way the screens inflate it, and every view
 * its binding holds is found.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingFindsAllItsViews() throws Exception {
        // The theme wrapper supplies the theme attributes the layouts refer to.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> missing = new ArrayList<>();
        int checked = 0;
        // Each public field of R.layout is a static int resource id, read with getInt(null).
        for (Field layout : R.layout.class.getFields()) {
            Class<?> type = bindingClass(layout.getName());
            // Layouts with no binding class are skipped and not counted.
            if (type == null) {
                continue;
            }
            Object binding;
            if (ViewDataBinding.class.isAssignableFrom(type)) {
                binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
                assertNotNull(layout.getName(), binding);
                assertTrue(layout.getName(), type.isInstance(binding));
            } else {
                binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            }
            assertNotNull(layout.getName(), ((ViewBinding) binding).getRoot());
            for (Field view : type.getFields()) {
                // Static fields are constants of the class, not views, so only instance fields are
                // checked.
                if (!Modifier.isStatic(view.getModifiers()) && view.get(binding) == null) {
                    missing.add(layout.getName() + "." + view.getName());
                }
            }
            checked++;
        }
        assertEquals("views not found", new ArrayList<String>(), missing);
        // Fixes how many layouts have bindings, so adding or removing one means updating this
        // count.
        assertEquals(119, checked);
    }

    /** The binding class that data binding names after a layout, e.g. activity_main: ActivityMainBinding. */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            // Empty parts from doubled underscores are skipped; for example, fragment_all_set
            // becomes FragmentAllSet.
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            return Class.forName("com.zalrefen.lpnt.databinding." + name + "Binding");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
