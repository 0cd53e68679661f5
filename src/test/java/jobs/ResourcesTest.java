/*
 * Checks that the app's generated resources hold together under Robolectric. Every view-binding
 * class in the source tree must inflate against the app theme. Every id pinned in the permissions
 * R class must resolve to the resource of the same type and name. Both tests find their cases by
 * reflection, so new bindings or pinned ids are covered without edits.
 */
package jobs;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.jiujiangym.turewords.R;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;

public class ResourcesTest extends AppTest {
    /** Every binding class inflates its layout: a missing view or a view of another class throws in bind(). */
    @Test
    public void everyBindingInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_NewmymvpKotlin));
        // The binding sources are listed by a path relative to the working directory, so the test
        // must run from the module root. Each class name is the file name without .java.
        String[] files = new File("src/main/java/cn/torretia/newmymvpkotlin/databinding").list();
        // A floor on the count catches a wrong working directory or an emptied folder, which would
        // otherwise pass with nothing checked.
        assertTrue(files.length >= 95);
        for (String file : files) {
            Class<?> binding = Class.forName("cn.torretia.newmymvpkotlin.databinding." + file.replace(".java", ""));
            try {
                assertNotNull(binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Unwraps the reflection wrapper so the failure names the binding class and the
                // real inflate error.
                throw new AssertionError(binding.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
        }
    }

    /** The ids pinned in cn.torretia.permissions.R name, at run time, the resource of the same type and name. */
    @Test
    public void pinnedPermissionIdsResolve() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : cn.torretia.permissions.R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Resource entry names may hold dots where R field names hold underscores, so dots
                // are mapped before comparing.
                assertEquals("com.jiujiangym.turewords:" + type.getSimpleName() + "/" + field.getName(),
                        res.getResourcePackageName(id) + ":" + res.getResourceTypeName(id) + "/"
                                + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }
}
