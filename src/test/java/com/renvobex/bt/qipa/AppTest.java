/*
 * Checks under Robolectric that the generated resource constants match real resources and views,
 * and that launching the app opens MainActivity with its views present.
 */
package com.renvobex.bt.qipa;

import static org.junit.Assert.*;

import android.app.*;
import android.view.*;
import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantNamesItsResourceAndEveryIdIsAView() throws Exception {
        List<View> layouts = new ArrayList<>();
        // Every layout is inflated once up front, with no parent, so each id constant can be
        // searched for across all of them.
        for (Field f : R.layout.class.getFields()) layouts.add(LayoutInflater.from(app).inflate(f.getInt(null), null));
        for (Class<?> c : R.class.getClasses())
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(app.getPackageName() + ":" + c.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(id));
                if (c == R.id.class) assertTrue(f.getName(), layouts.stream().anyMatch(v -> v.findViewById(id) != null));
            }
    }

    @Test
    public void launcherStartsMainScreen() {
        assertEquals(MainActivity.class.getName(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        Activity a = Robolectric.setupActivity(MainActivity.class);
        // Steps through each integer value from tool_bar to btn_finish inclusive and requires a
        // view for each one.
        for (int id = R.id.tool_bar; id <= R.id.btn_finish; id++) assertNotNull(a.findViewById(id));
    }
}
