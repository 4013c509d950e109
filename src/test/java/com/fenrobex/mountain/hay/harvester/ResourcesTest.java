/*
 * Runs under Robolectric at API level 33 and checks the packaged resources. It confirms that the
 * manifest's label, icon and theme point at the generated R ids, that every generated id resolves
 * back to its own type and entry name, and that the progress dialog layout inflates with the
 * waiting text.
 */
package com.fenrobex.mountain.hay.harvester;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class ResourcesTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestGivesTheAppItsLabelIconAndTheme()
    {
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception
    {
        Resources res = app.getResources();
        // Each nested class of R holds the ids of one resource type, and each of its public fields
        // is a static id, read with a null receiver.
        for (Class<?> type : R.class.getClasses())
        {
            for (Field field : type.getFields())
            {
                int id = field.getInt(null);
                // R field names use underscores where entry names have dots, so dots are replaced
                // before comparing; an entry named A.B matches the field A_B.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                    res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void progressDialogShowsTheWaitingText()
    {
        // With no parent given, inflate returns the layout's root view itself, so the id checked
        // next belongs to that root.
        View body = LayoutInflater.from(app).inflate(R.layout.progress_dialog, null);
        assertEquals(R.id.body, body.getId());
        assertEquals(app.getString(R.string.IDS_SAPPS_BODY_WAITING_ING),
            ((TextView) body.findViewById(R.id.message)).getText().toString());
    }
}
