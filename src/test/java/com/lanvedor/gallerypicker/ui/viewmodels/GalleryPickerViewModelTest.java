/*
 * Checks how the gallery picker view model applies folder notifications for the ADDED and DEFAULT
 * scopes. Each notification runs to completion through the notify helper. The test then reads the
 * view model's two state flows: the folder map keyed by folder id, and the last loaded folders.
 */
package com.lanvedor.gallerypicker.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.FoldersLoaded;
import X.GalleryFolder;
import X.GalleryMediaScope;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gallery picker's folder updates: a full load replaces the folders, added folders are merged by id once the map exists. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPickerViewModelTest {

    /**
     * Wraps the notify closure in a lambda and runs it with runBlocking, so the view model's state
     * is already updated when the helper returns.
     */
    private static void notify(GalleryMediaScope scope, GalleryPickerViewModel viewModel, List<GalleryFolder> folders) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new GalleryPickerViewModelNotifyFolderAddedClosure2(scope, viewModel, folders, null).invoke(s, c));
    }

    @Test
    public void addedFoldersWaitForTheMapThenReplaceByIdInPlace() throws Exception {
        GalleryPickerViewModel viewModel = new GalleryPickerViewModel(RuntimeEnvironment.getApplication());
        GalleryFolder camera = new GalleryFolder(11, "Camera", 3, null);
        GalleryFolder screenshots = new GalleryFolder(12, "Screenshots", 1, null);

        // While the map is still null, an ADDED notification leaves it null rather than creating
        // one.
        notify(GalleryMediaScope.ADDED, viewModel, Arrays.asList(camera));
        assertNull(viewModel.folderMapFlow.getValue());

        // Copying Map.of into a LinkedHashMap gives an ordered map that can be changed; Map.of by
        // itself is immutable.
        viewModel.folderMapFlow.setValue(new java.util.LinkedHashMap<>(java.util.Map.of(11, camera)));
        GalleryFolder moreCamera = new GalleryFolder(11, "Camera", 4, null);
        // Folder 12 is new and is appended after 11, while the second folder 11 replaces the first
        // one in its original slot. The keys therefore stay [11, 12] and the count becomes 4.
        notify(GalleryMediaScope.ADDED, viewModel, Arrays.asList(screenshots, moreCamera));
        Map map = (Map) viewModel.folderMapFlow.getValue();
        assertEquals(Arrays.asList(11, 12), Arrays.asList(map.keySet().toArray()));
        assertEquals(4, ((GalleryFolder) map.get(11)).count);

        // A DEFAULT notification publishes the given list, in its given order, as the loaded
        // folders.
        notify(GalleryMediaScope.DEFAULT, viewModel, Arrays.asList(camera, screenshots));
        assertEquals(Arrays.asList(camera, screenshots), ((FoldersLoaded) viewModel.foldersLoadedFlow.getValue()).folders);
    }
}
