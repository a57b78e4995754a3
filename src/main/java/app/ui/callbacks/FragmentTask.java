/*
 * Bundles a screen, some data and a tapped position into a no-argument callback returning Unit, so
 * Kotlin code can run it later, mostly to open a full-screen image viewer or to act on a tapped
 * reminder or plant. invoke switches on kind, casts target and payload to the types that branch
 * expects, and calls into that fragment, view model or holder. The roles of target and payload
 * change with kind, so the code used to build a task must match the objects passed. Apart from
 * case 2, the position is handed on unchanged.
 */
package app.ui.callbacks;

import com.syneza.plantdetection.MainViewModel;
import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.database.model.PlantReminder;
import com.syneza.plantdetection.views.dashboard.addedPlantDetail.AddedPlantDetailFragment;
import com.syneza.plantdetection.views.dashboard.exploreDetail.ExploreDetailFragment;
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.PhotoItem;
import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantDetailFragment;
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailFragment;
import com.syneza.plantdetection.views.dashboard.scanResult.diagnose.DiagnoseFragment;
import com.syneza.plantdetection.views.dashboard.scanResult.insect.IdentifyInsectFragment;
import com.syneza.plantdetection.views.dashboard.scanResult.mushroom.IdentifyMushroomFragment;
import com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentificationDetailFragment;
import com.syneza.plantdetection.views.dialog.CommonProblemBottomSheet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import adapters.PlantActionHolder;

import app.adapter.ResourceIds;

public final class FragmentTask implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Branch selector for invoke; the three-argument constructor always sets 1.
     */
    public final int kind;
    /**
     * Which field holds the screen and which holds the data depends on kind: cases 0 to 2 put the
     * fragment in target, case 4 puts the holder in payload and the plant in target, and the
     * others put the fragment or sheet in payload and the image list in target.
     */
    public final Object target;
    public final Object payload;
    /**
     * Index of the tapped item in the list the caller shows; case 2 adjusts it before use.
     */
    public final int position;

    public FragmentTask(AddedPlantDetailFragment fragment, List images, int position) {
        this.kind = 1;
        this.target = fragment;
        this.payload = images;
        this.position = position;
    }

    /**
     * Payload comes first here, the reverse of the other constructor, where the fragment is the
     * first argument.
     */
    public FragmentTask(Object payload, Object target, int position, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.position = position;
    }

    @Override
    public final kotlin.Unit invoke() {
        Unit unit = Unit.INSTANCE;

        int kindInt = this.kind;
        final int pos = this.position;
        final Object target = this.target;
        final Object payload = this.payload;

        // kind selects which screen action this task runs
        switch (kindInt) {
            // Case 0 has three paths: an enabled reminder, a disabled reminder with a nonzero
            // alarm id, and a disabled reminder whose alarm id is 0.
            case 0: {
                PlantReminder reminder = (PlantReminder) payload;
                AddedPlantDetailFragment fragment = (AddedPlantDetailFragment) target;


                if (reminder.isEnabled()) {
                    // reminderEnabled is the detail view model's "turn this reminder off" request.
                    fragment.getDetailViewModel().setSelectedReminder(reminder);
                    fragment.getDetailViewModel().setReminderEnabled(true);
                    fragment.getDetailViewModel().setSelectedIndex(pos);
                    // The reminder and index are stored on the view model before the plant lookup
                    // by suggestion id is started.
                    fragment.getDetailViewModel().getMyPlantById(reminder.getSuggestionId());
                } else {
                    if (reminder.getAlarmId() != 0) {
                        // notificationsEnabled is its "turn this reminder on" request.
                        fragment.getDetailViewModel().setSelectedReminder(reminder);
                        fragment.getDetailViewModel().setNotificationsEnabled(true);
                        fragment.getDetailViewModel().setSelectedIndex(pos);
                        fragment.getDetailViewModel().getMyPlantById(reminder.getSuggestionId());
                    } else {
                        // With alarm id 0 the reminder goes to the shared main view model instead,
                        // keyed by the plant from the fragment arguments; a missing plant stores a
                        // null id, and onReminderSelected then takes over.
                        MainViewModel mainViewModel = fragment.getMainViewModel();
                        MyPlantModel plant = fragment.getArgs().getAddedPlantDetail();
                        mainViewModel.setReminderId((plant != null) ? plant.getId() : null);
                        fragment.getMainViewModel().setPlantReminder(reminder);
                        fragment.onReminderSelected();

                    }
                }
                return unit;
            }
            case 1: {
                AddedPlantDetailFragment fragment = (AddedPlantDetailFragment) target;
                List list = (List) payload;


                fragment.showFullImageDialog(pos, list);
                return unit;

            }
            case 2: {
                List list = (List) payload;
                ExploreDetailFragment explore = (ExploreDetailFragment) target;
                int i = ExploreDetailFragment.DEFAULT_VALUE;

                // Only non-null URLs are kept, so the dialog gets a possibly shorter list; the
                // position is moved back by one for each null URL before the tapped photo.
                ArrayList linkedList = new ArrayList();
                linkedList.clear();
                // Example: URLs [a, null, b, null] with pos 2 give the list [a, b] and filteredPos
                // 1, which is b. A null URL at the tapped index itself is not counted, so [a,
                // null, b] with pos 1 opens b.
                int filteredPos = pos;
                int index = 0;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    String imageUrl = ((PhotoItem) iterator.next()).getImageUrl();
                    if (imageUrl != null) {
                        linkedList.add(imageUrl);
                    } else if (index < pos) {
                        filteredPos--;
                    }
                    index++;
                }
                explore.showFullImageDialog(filteredPos, linkedList);
                return unit;
            }
            case 3: {
                // Here the fragment is the payload and the list is the target, so callers must
                // pass the fragment first.
                CarePlantDetailFragment plantDetail = (CarePlantDetailFragment) payload;
                List list = (List) target;

                int i = CarePlantDetailFragment.defaultIndex;

                plantDetail.showFullImageDialog(pos, list);
                return unit;
            }
            case 4: {
                PlantActionHolder holder = (PlantActionHolder) payload;
                MyPlantModel model = (MyPlantModel) target;

                int i = ResourceIds.DEFAULT_INDEX;

                // Forwards the tap to the holder's click callback with the plant and its position.
                holder.onPlantClick.invoke(model, pos);
                return unit;
            }
            // Cases 5 to 9 call each screen's own full-image helper; the helpers take their
            // arguments in different orders, and only the casts tie each kind to its screen type.
            case 5: {
                MyPlantDetailFragment.Companion.showFullImage((MyPlantDetailFragment) payload, (List) target, pos);
                return unit;
            }
            case 6: {
                DiagnoseFragment.Companion.showFullImageDialog((DiagnoseFragment) payload, (List) target, pos);
                return unit;
            }
            case 7: {
                IdentifyInsectFragment.showFullImageDialog((IdentifyInsectFragment) payload, (List) target, pos);
                return unit;
            }
            case 8: {
                IdentifyMushroomFragment.Companion.showFullImageDialog((IdentifyMushroomFragment) payload, (List) target, pos);
                return unit;
            }
            case 9: {
                ((IdentificationDetailFragment) payload).showFullImageDialog((List) target, pos);
                return unit;
            }
            default: {
                // Any code not listed above, negatives included, treats payload as a
                // CommonProblemBottomSheet; any other type fails the cast.
                CommonProblemBottomSheet commonProblemBottomSheet = (CommonProblemBottomSheet) payload;
                List list = (List) target;

                commonProblemBottomSheet.showFullImageDialog(list, pos, false);
                return unit;
            }
        }
    }
}
