/*
 * Resolves Android data-binding layouts for this module. Given a layout resource id and a root
 * view, it picks and builds the matching binding class; it also maps tag strings back to layout
 * ids and binding-variable ids to names. The resource id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, and that number drives a switch. The view's tag must then
 * equal "layout/<name>_0" before the binding is built. InnerLayoutIdLookup holds the reverse
 * direction, from tag to resource id, and BrIdLookup names the variable ids. collectDependencies
 * lists three further mappers whose layouts and variables are not in these tables.
 */
package com.evtedex.movies;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtedex.movies.databinding.ActivityAudioListBindingImpl;
import com.evtedex.movies.databinding.ActivityLauncherBindingImpl;
import com.evtedex.movies.databinding.ActivityMainBindingImpl;
import com.evtedex.movies.databinding.ActivityMediaListBindingImpl;
import com.evtedex.movies.databinding.ActivityMoviesMoreBindingImpl;
import com.evtedex.movies.databinding.ActivityMoviesShowBindingImpl;
import com.evtedex.movies.databinding.ActivityVideoPlayBindingImpl;
import com.evtedex.movies.databinding.FraMainMyBindingImpl;
import com.evtedex.movies.databinding.FraMainOneBindingImpl;
import com.evtedex.movies.databinding.FraMainThreeBindingImpl;
import com.evtedex.movies.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
     * has to mean "not a layout of this module". Each value must stay unique and match a case in
     * getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYAUDIOLIST = 1;

    private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYMEDIALIST = 4;

    private static final int LAYOUT_ACTIVITYMOVIESMORE = 5;

    private static final int LAYOUT_ACTIVITYMOVIESSHOW = 6;

    private static final int LAYOUT_ACTIVITYVIDEOPLAY = 7;

    private static final int LAYOUT_FRAMAINMY = 8;

    private static final int LAYOUT_FRAMAINONE = 9;

    private static final int LAYOUT_FRAMAINTHREE = 10;

    private static final int LAYOUT_FRAMAINTWO = 11;

    /**
     * Keyed by layout resource id, with the local numbers above as values. It is filled once in
     * the static block below, with eleven entries matching the initial capacity.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzgytd.blysbfq.R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzgytd.blysbfq.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzgytd.blysbfq.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzgytd.blysbfq.R.layout.activity_media_list, LAYOUT_ACTIVITYMEDIALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzgytd.blysbfq.R.layout.activity_movies_more, LAYOUT_ACTIVITYMOVIESMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzgytd.blysbfq.R.layout.activity_movies_show, LAYOUT_ACTIVITYMOVIESSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzgytd.blysbfq.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzgytd.blysbfq.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzgytd.blysbfq.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzgytd.blysbfq.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzgytd.blysbfq.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below, and the list keeps the order in
        // which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.norletec.projectionscreen.DataBinderMapperImpl());
        result.add(new com.viterbi.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 8, since SparseArray.get yields null for a missing
        // key.
        return BrIdLookup.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that is not in the table reads back as 0, which skips the switch and returns
        // null, so a layout this mapper does not list is never claimed here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be in the table, and a known
            // layout with no tag throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAUDIOLIST: {
                    // Each case accepts only the exact tag string for its own layout. For example,
                    // layoutId activity_main gives local number 3, and a view tagged
                    // "layout/activity_main_0" yields an ActivityMainBindingImpl; any other tag
                    // throws IllegalArgumentException naming the tag received.
                    if ("layout/activity_audio_list_0".equals(tag)) {
                        return new ActivityAudioListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLAUNCHER: {
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new ActivityLauncherBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMEDIALIST: {
                    if ("layout/activity_media_list_0".equals(tag)) {
                        return new ActivityMediaListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_media_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOVIESMORE: {
                    if ("layout/activity_movies_more_0".equals(tag)) {
                        return new ActivityMoviesMoreBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_movies_more is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOVIESSHOW: {
                    if ("layout/activity_movies_show_0".equals(tag)) {
                        return new ActivityMoviesShowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_movies_show is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOPLAY: {
                    if ("layout/activity_video_play_0".equals(tag)) {
                        return new ActivityVideoPlayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINMY: {
                    if ("layout/fra_main_my_0".equals(tag)) {
                        return new FraMainMyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINONE: {
                    if ("layout/fra_main_one_0".equals(tag)) {
                        return new FraMainOneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINTHREE: {
                    if ("layout/fra_main_three_0".equals(tag)) {
                        return new FraMainThreeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINTWO: {
                    if ("layout/fra_main_two_0".equals(tag)) {
                        return new FraMainTwoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the table, since the table holds only the
        // numbers 1 to 11 and each of those cases either returns or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This is the reverse of the tag check in getDataBinder: a tag such as
        // "layout/fra_main_two_0" gives the fra_main_two resource id, while null or an
        // unrecognised tag gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before the table lookup. Otherwise only the first
        // view's tag is checked, and it must be non-null for a layout listed in the table.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Holds tag-to-resource-id pairs for the same eleven layouts as INTERNAL_LAYOUT_ID_LOOKUP. A
     * layout added to one table needs an entry in the other and a case in getDataBinder. As a
     * nested class, its static map is built on first use, which is the first getLayoutId call with
     * a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/activity_audio_list_0", com.lhzgytd.blysbfq.R.layout.activity_audio_list);
            sKeys.put("layout/activity_launcher_0", com.lhzgytd.blysbfq.R.layout.activity_launcher);
            sKeys.put("layout/activity_main_0", com.lhzgytd.blysbfq.R.layout.activity_main);
            sKeys.put("layout/activity_media_list_0", com.lhzgytd.blysbfq.R.layout.activity_media_list);
            sKeys.put("layout/activity_movies_more_0", com.lhzgytd.blysbfq.R.layout.activity_movies_more);
            sKeys.put("layout/activity_movies_show_0", com.lhzgytd.blysbfq.R.layout.activity_movies_show);
            sKeys.put("layout/activity_video_play_0", com.lhzgytd.blysbfq.R.layout.activity_video_play);
            sKeys.put("layout/fra_main_my_0", com.lhzgytd.blysbfq.R.layout.fra_main_my);
            sKeys.put("layout/fra_main_one_0", com.lhzgytd.blysbfq.R.layout.fra_main_one);
            sKeys.put("layout/fra_main_three_0", com.lhzgytd.blysbfq.R.layout.fra_main_three);
            sKeys.put("layout/fra_main_two_0", com.lhzgytd.blysbfq.R.layout.fra_main_two);
        }
    }

    /**
     * Maps binding-variable ids 0 to 8 to their names, with id 0 as "_all". "OnClickListener" and
     * "onClickListener" are separate entries (ids 1 and 5) because the names are case-sensitive.
     */
    private static class BrIdLookup {
        static final SparseArray<String> brNames = new SparseArray<String>(9);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "OnClickListener");
            brNames.put(2, "device");
            brNames.put(3, "fileEntity");
            brNames.put(4, "isSelected");
            brNames.put(5, "onClickListener");
            brNames.put(6, "titleStr");
            brNames.put(7, "titleStrRight");
            brNames.put(8, "wifiSSID");
        }
    }
}
