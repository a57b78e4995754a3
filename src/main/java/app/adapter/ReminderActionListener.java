/*
 * One click listener class serves several list adapters: the type code decides which casts apply
 * to the target and data and which callback fires. Each instance captures its target, the bound
 * item and the item's position when the row is bound, so the reported position is the one from
 * that bind. Types 0 and 1 drive PlantActionHolder rows, 2 and 3 reminder lists, 4 and the default
 * branch a LanguageAdapter, and 5 and 6 subscription plans; any other code falls into the language
 * branch.
 */
package app.adapter;

import android.view.View;

import adapters.PlantActionHolder;
import adapters.ReminderTypeAdapter;

import androidx.recyclerview.widget.ListAdapter;

import app.base2.LanguageItem;
import app.base2.LanguageViewHolder;
import app.diffadapter.ReminderAdapter;
import app.diffadapter.ReminderViewHolder;
import kotlin.jvm.functions.Function3;
import app.selection.LanguageAdapter;
import app.selection.ReminderTypeHolder;
import app.selection.SelectPlantHolder;
import app.subscription.model.PlanItem;
import app.subscription.ui.SubscriptionSelectionAdapter;
import app.subscription.ui.SubscriptionSelectionViewHolder;
import app.subscription.ui.VerticalSubscriptionViewHolder;

import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.database.model.PlantReminder;
import com.syneza.plantdetection.views.dashboard.reminder.model.ReminderTypeModel;
import com.syneza.plantdetection.views.dashboard.reminder.model.SelectPlantModel;

public final class ReminderActionListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick. The objects passed in with each code must match that branch's
    * casts, or a ClassCastException is thrown.
    */
   public final int type;
   public final int position;
   public final Object target;
   public final Object data;

   /**
    * Fixes the type at 7, which the default language-selection branch handles.
    */
   public ReminderActionListener(int position, LanguageAdapter target, LanguageItem data) {
      type = 7;
      this.position = position;
      this.target = target;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      boolean expandedFallback = false;
      int position = this.position;
      Object data = this.data;
      Object target = this.target;
      switch (type) {
         case 0:
            {
               PlantActionHolder adapter = (PlantActionHolder) target;
               MyPlantModel model = (MyPlantModel) data;
               // Hands the row's model and its position to the adapter callback.
               adapter.callback.invoke(model, position);
               return;
            }
         case 1:
            {
               ExpandableViewHolder holder = (ExpandableViewHolder) target;
               PlantActionHolder adapter = (PlantActionHolder) data;
               int state = holder.binding.expandableLayout.getState();
               // states 2 and 3 count as expanded, so a click toggles to the opposite
               boolean expand = !(state == 2 || state == 3 ? true : expandedFallback);
               // The callback receives the new expanded state first; the layout then switches and
               // the arrow rotates to match it.
               adapter.callback.invoke(position, expand);
               holder.binding.expandableLayout.setExpanded(expand);
               holder.animateArrow(expand);
               return;
            }
         case 2:
            {
               ReminderAdapter adapter = (ReminderAdapter) target;
               PlantReminder reminder = (PlantReminder) data;
               int companion = ReminderViewHolder.DEFAULT_TYPE_ID;
               // Reports the reminder together with its position.
               adapter.reminderActions.invoke(reminder, position);
               return;
            }
         case 3:
            {
               ReminderTypeAdapter adapter = (ReminderTypeAdapter) target;
               ReminderTypeModel model = (ReminderTypeModel) data;
               int companion = ReminderTypeHolder.COMPANION;
               // Unlike the other branches, this callback takes the position first and the model
               // second.
               adapter.clickCallback.invoke(position, model);
               return;
            }
         case 4:
            {
               LanguageAdapter adapter = (LanguageAdapter) target;
               SelectPlantModel model = (SelectPlantModel) data;
               int companion = SelectPlantHolder.COMPANION;
               ((Function3) adapter.listener).invoke(model, position, adapter.selectedIndex);
               adapter.selectedIndex = position;
               return;
            }
         case 5:
            {
               SubscriptionSelectionAdapter adapter = (SubscriptionSelectionAdapter) target;
               PlanItem plan = (PlanItem) data;
               int companion = SubscriptionSelectionViewHolder.DEFAULT_VIEW_TYPE;
               // Clicking the plan that is already selected skips the update, but the list below
               // is still refreshed.
               if (adapter.selectedIndex != position) {
                  adapter.selectedIndex = position;
                  Integer selected = position;
                  adapter.onItemClick.invoke(selected);
                  int size = adapter.getCurrentList().size();
                  // Clears the flag on every other plan. For example, with four plans, old index 1
                  // and a click at 3, items 0 to 2 end false and item 3 ends true.
                  for (int i = 0; i < size; i++) {
                     if (i != adapter.selectedIndex) {
                        ((PlanItem) adapter.getCurrentList().get(i)).selected = false;
                     }
                  }
                  plan.selected = true;
               }
               // A full refresh, so that both the old and the new selection redraw.
               adapter.notifyDataSetChanged();
               return;
            }
         case 6:
            {
               SubscriptionSelectionAdapter adapter = (SubscriptionSelectionAdapter) target;
               PlanItem plan = (PlanItem) data;
               int companion = VerticalSubscriptionViewHolder.DEFAULT_VIEW_TYPE;
               // Same selection steps as type 5.
               if (adapter.selectedIndex != position) {
                  adapter.selectedIndex = position;
                  Integer selected = position;
                  adapter.onItemClick.invoke(selected);
                  int size = adapter.getCurrentList().size();
                  for (int i = 0; i < size; i++) {
                     if (i != adapter.selectedIndex) {
                        ((PlanItem) adapter.getCurrentList().get(i)).selected = false;
                     }
                  }
                  plan.selected = true;
               }
               adapter.notifyDataSetChanged();
               return;
            }
         default:
            {
               LanguageAdapter adapter = (LanguageAdapter) target;
               LanguageItem item = (LanguageItem) data;
               int companion = LanguageViewHolder.VIEW_TYPE;
               // Clicking the current language does nothing. Otherwise the listener gets the new
               // position, the previous index and the item's language code before the index moves.
               if (position != adapter.selectedIndex) {
                  ((Function3) adapter.listener).invoke(position, adapter.selectedIndex, item.langCode);
                  adapter.selectedIndex = position;
               }
               return;
            }
      }
   }

   /**
    * Both generic constructors take the type explicitly, but their parameter orders differ: this
    * one takes position before data, the next takes data before position.
    */
   public ReminderActionListener(ListAdapter target, int position, Object data, int type) {
      this.type = type;
      this.target = target;
      this.position = position;
      this.data = data;
   }

   public ReminderActionListener(Object target, Object data, int position, int type) {
      this.type = type;
      this.target = target;
      this.data = data;
      this.position = position;
   }
}
