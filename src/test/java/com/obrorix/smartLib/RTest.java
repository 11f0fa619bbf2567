/*
 * Robolectric tests that check the generated R class against the packaged resources. They confirm
 * that every id resolves back to its own type and entry name, that four flag drawables decode as
 * bitmaps, that the phone_edit_text layout holds a spinner and a phone input, and that the
 * trustedservers raw resource is empty.
 */
package com.obrorix.smartLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        // Each nested class of R, such as drawable or layout, is one resource type. Its static int
        // fields are the ids.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The simple class name must equal the type name Android reports for the id, for
                // example drawable.
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(type.getSimpleName(), field.getName(), resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void flagsLoadAsDrawables() {
        for (int id : new int[] {R.drawable.ad, R.drawable.test, R.drawable.us, R.drawable.zw}) {
            // A BitmapDrawable means each flag is a bitmap image rather than an XML or vector
            // drawable.
            assertTrue(context.getDrawable(id) instanceof BitmapDrawable);
        }
    }

    @Test
    public void phoneEditTextInflatesWithItsViews() {
        View root = LayoutInflater.from(context).inflate(R.layout.phone_edit_text, null);
        assertTrue(root.findViewById(R.id.flags) instanceof Spinner);
        EditText input = root.findViewById(R.id.input);
        // Exact equality means the input type is the phone class with no variation or flag bits
        // set.
        assertEquals(InputType.TYPE_CLASS_PHONE, input.getInputType());
    }

    @Test
    public void trustedServersOpens() throws Exception {
        try (InputStream in = resources.openRawResource(R.raw.trustedservers)) {
            // A first read of -1 means end of stream, so the resource must have zero bytes.
            assertEquals(-1, in.read());
        }
    }
}
