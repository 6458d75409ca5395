/*
 * Inflates each of eleven layouts through DataBindingUtil and checks the simple name of the
 * binding class it returns. It then reads every field declared by that binding's superclass and
 * requires each one to be set. A second test passes the mapper a view inflated from one layout
 * while naming another, and expects IllegalArgumentException.
 */
package com.evtedex.movies.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtedex.movies.DataBinderMapperImpl;
import com.lhzgytd.blysbfq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The mapper chain binds every layout of DataBinderMapperImpl to its Impl, views found; a wrong tag throws. */
@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {
    /**
     * The ContextThemeWrapper applies AppTheme, so layouts that read theme attributes can inflate
     * without an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyLayoutBindsToItsImplWithAllViews() throws Exception {
        int[] layouts = {R.layout.activity_audio_list, R.layout.activity_launcher, R.layout.activity_main,
                R.layout.activity_media_list, R.layout.activity_movies_more, R.layout.activity_movies_show,
                R.layout.activity_video_play, R.layout.fra_main_my, R.layout.fra_main_one,
                R.layout.fra_main_three, R.layout.fra_main_two};
        for (int layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            // The expected name is built from the resource entry name: each underscore-separated
            // part is capitalised and the parts are joined. For example, fra_main_one becomes
            // FraMainOne, and with the suffix FraMainOneBindingImpl.
            StringBuilder cls = new StringBuilder();
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(cls + "BindingImpl", binding.getClass().getSimpleName());
            // The Impl's superclass declares the view fields. Each field must hold a value after
            // inflation, and a failure names it as layout.field.
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                assertNotNull(name + "." + f.getName(), f.get(binding));
            }
        }
    }

    @Test
    public void wrongTagThrows() {
        // The view carries fra_main_three's binding tag but fra_main_two is requested, so the
        // mapper must reject it.
        View view = inflater.inflate(R.layout.fra_main_three, null);
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.fra_main_two));
    }
}
