/*
 * Binds the plant detail screen. The constructor maps 60 view slots from the inflated layout,
 * including an included toolbar layout that has its own binding. Each typed setter stores a string
 * and sets one dirty bit; executeBindings then writes only the strings whose bits are set, loads
 * the main image through ImageLoader and picks the error texts from resources. The included
 * binding is invalidated, given the lifecycle owner, checked for pending work and rebound along
 * with this one, and every dirty-flag read or write happens under the object's lock.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;
import app.util.ImageLoader;

public final class PlantDetailBinding5 extends PlantDetailBaseBinding {
  /**
   * Tells mapBindings that slot 18 is an included layout, so that slot receives the layout's
   * binding instead of a plain view.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 19 to 59. Slots 1 to 17 are found through layout tags, and slot 0 is
   * the root.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit stays set until invalidateAll in the constructor replaces the value with 0x40000.
   */
  public long dirtyFlags = -1L;

  static {
    // The 60 slots match the count passed to mapBindings; the include is hosted by index 0, the
    // root, and lands in slot 18.
    androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
    sIncludes = includedLayouts;
    String[] layouts = {"layout_toolbar_centred_title"};
    includedLayouts.setIncludes(0, layouts, new int[] {18}, new int[] {R.layout.layout_toolbar_centred_title});
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.mainLayout, 19);
    sparseIntArray.put(R.id.glStart, 20);
    sparseIntArray.put(R.id.glEnd, 21);
    sparseIntArray.put(R.id.cardIvSuggestion, 22);
    sparseIntArray.put(R.id.cardProfile, 23);
    sparseIntArray.put(R.id.glMid, 24);
    sparseIntArray.put(R.id.groupCommonNames, 25);
    sparseIntArray.put(R.id.tvCommonName, 26);
    sparseIntArray.put(R.id.groupSunExposure, 27);
    sparseIntArray.put(R.id.tvSunExposure, 28);
    sparseIntArray.put(R.id.groupToxicity, 29);
    sparseIntArray.put(R.id.tvToxicity, 30);
    sparseIntArray.put(R.id.groupNativeArea, 31);
    sparseIntArray.put(R.id.tvNativeArea, 32);
    sparseIntArray.put(R.id.groupFlowerColor, 33);
    sparseIntArray.put(R.id.tvFlowerColor, 34);
    sparseIntArray.put(R.id.groupHardinessZones, 35);
    sparseIntArray.put(R.id.tvHardinessZones, 36);
    sparseIntArray.put(R.id.groupBloomTime, 37);
    sparseIntArray.put(R.id.tvBloomTime, 38);
    sparseIntArray.put(R.id.groupBotanicalName, 39);
    sparseIntArray.put(R.id.tvBotanicalName, 40);
    sparseIntArray.put(R.id.groupSoilPH, 41);
    sparseIntArray.put(R.id.tvSoilPH, 42);
    sparseIntArray.put(R.id.groupMatureSize, 43);
    sparseIntArray.put(R.id.tvMatureSize, 44);
    sparseIntArray.put(R.id.groupSoilType, 45);
    sparseIntArray.put(R.id.tvSoilType, 46);
    sparseIntArray.put(R.id.groupFamily, 47);
    sparseIntArray.put(R.id.tvFamily, 48);
    sparseIntArray.put(R.id.cardPhoto, 49);
    sparseIntArray.put(R.id.tvPhotoGallery, 50);
    sparseIntArray.put(R.id.rvPhotoGallery, 51);
    sparseIntArray.put(R.id.cardDescription, 52);
    sparseIntArray.put(R.id.tvDescription, 53);
    // This one id comes from a different package's R class than the rest.
    sparseIntArray.put(com.ironsource.sdk.mediation.R.id.webView, 54);
    sparseIntArray.put(R.id.btnReadMore, 55);
    sparseIntArray.put(R.id.tvReadMore, 56);
    sparseIntArray.put(R.id.ivReadMore, 57);
    sparseIntArray.put(R.id.groupError, 58);
    sparseIntArray.put(R.id.ivError, 59);
  }

  public PlantDetailBinding5(View view) {
    // Returns the 60-slot array whose positions the private constructor casts below.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 60, sIncludes, sViewsWithIds));
  }

  private PlantDetailBinding5(View view, Object[] bindings) {
    // The arguments follow the base class's parameter order, not slot order: for example, slot 22
    // (cardIvSuggestion) comes first and slot 39 (groupBotanicalName) comes last.
    super(null, view, (MaterialCardView)bindings[22], (MaterialCardView)bindings[49], (MaterialCardView)bindings[23], (Group)bindings[37], (Group)bindings[25], (Group)bindings[47], (Group)bindings[33], (Group)bindings[35], (Group)bindings[43], (Group)bindings[31], (Group)bindings[41], (Group)bindings[45], (Group)bindings[27], (Group)bindings[29], (ImageView)bindings[1], (ImageTextBinding)bindings[18], (RecyclerView)bindings[51], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[4], (TextView)bindings[17], (TextView)bindings[16], (TextView)bindings[15], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[13], (TextView)bindings[7], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[12], (TextView)bindings[14], (TextView)bindings[5], (TextView)bindings[6], (WebView)bindings[54], (Group)bindings[39]);
    // These calls clear the tags that mapBindings used to locate slots 1 to 17, which are exactly
    // the views that executeBindings writes.
    this.ivImage.setTag((Object)null);
    // When an included toolbar binding is present, it is registered as contained by this one.
    androidx.databinding.ViewDataBinding includedBinding = this.innerBinding;
    if (includedBinding != null)
      setContainedBinding(includedBinding); 
    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    this.tvBotanicalNameTitle.setTag((Object)null);
    this.tvCommonNameTitle.setTag((Object)null);
    this.tvDescriptionTitle.setTag((Object)null);
    this.tvErrorSubtitle.setTag((Object)null);
    this.tvErrorTitle.setTag((Object)null);
    this.tvFamilyTitle.setTag((Object)null);
    this.tvFlowerColorTitle.setTag((Object)null);
    this.tvHardinessZonesTitle.setTag((Object)null);
    this.tvMatureSizeTitle.setTag((Object)null);
    this.tvNativeAreaTitle.setTag((Object)null);
    this.tvPhotoGalleryTitle.setTag((Object)null);
    this.tvReadMore.setTag((Object)null);
    this.tvSoilPHTitle.setTag((Object)null);
    this.tvSoilTypeTitle.setTag((Object)null);
    this.tvSubtitle1.setTag((Object)null);
    this.tvSubtitle2.setTag((Object)null);
    // Lets the framework find this binding from the root view.
    view.setTag(R.id.dataBinding, this);
    // Sets the full-refresh bit so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The own flags are read under the lock, while the included binding is asked outside it
      // because it guards its own state.
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.innerBinding.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR: 0x40000 alone is enough because every view check in
      // executeBindings includes that bit.
      this.dirtyFlags = 262144L;
    } 
    // The included binding is refreshed as well, otherwise the toolbar would keep its old text
    // after a full invalidate.
    this.innerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwards the owner so the included toolbar binding uses the same lifecycle owner as this
    // one.
    this.innerBinding.setLifecycleOwner(owner);
  }

  @Override
  public final void setDescriptionText(String text) {
    // The field is written before the bit is set, and executeBindings clears the flags before
    // reading the fields. So a value set during a pass is either read now or picked up by the next
    // pass its bit triggers.
    this.mText3 = text;
    synchronized (this) {
      // Bit 0x8 makes the 0x40008 check copy this text into tvReadMore.
      this.dirtyFlags |= 0x8L;
    } 
    // notifyChange tells this binding's observers that properties changed, and requestRebind
    // schedules executeBindings.
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setSubtitleText(String text) {
    this.mText7 = text;
    synchronized (this) {
      // Bit 0x200 routes mText7 into tvNativeAreaTitle.
      this.dirtyFlags |= 0x200L;
    } 
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setTitleText(String text) {
    this.mText10 = text;
    synchronized (this) {
      // Bit 0x4 routes mText10 into tvBotanicalNameTitle.
      this.dirtyFlags |= 0x4L;
    } 
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The bits are taken and cleared atomically, so a setter running meanwhile sets a fresh bit
    // for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // The fields are copied after the flags are cleared, so each pass works from one snapshot.
    String text5 = this.mText5;
    String text10 = this.mText10;
    String text3 = this.mText3;
    String text1 = this.mText1;
    String text6 = this.mText6;
    String text11 = this.mText11;
    String text9 = this.mText9;
    String text8 = this.mText8;
    String text7 = this.mText7;
    String text14 = this.mText14;
    String text2 = this.mText2;
    String text4 = this.mText4;
    String text13 = this.mText13;
    String text12 = this.mText12;
    // The error texts refresh only on a full invalidate (0x40000) or when bit 0x10000 is set, and
    // none of this class's setters sets 0x10000.
    long errorFlags = dirtyFlags & 0x50000L;
    String errorSubtitle;
    String errorTitle;
    if (errorFlags != 0L) {
      // safeUnbox turns the null Boolean into false, so offline is false and the non-offline
      // strings are chosen.
      boolean offline = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) null);
      if (errorFlags != 0L) {
        long flags;
        long branchFlag;
        // The branch bits are added only to the local copy, not to the stored flags.
        if (offline) {
          flags = dirtyFlags | 0x100000L;
          branchFlag = 4194304L;
        } else {
          flags = dirtyFlags | 0x80000L;
          branchFlag = 2097152L;
        } 
        dirtyFlags = flags | branchFlag;
      } 
      Resources resources;
      int stringId;
      if (offline) {
        resources = this.tvErrorSubtitle.getResources();
        stringId = R.string.no_internet_connection_subtitle;
      } else {
        resources = this.tvErrorSubtitle.getResources();
        stringId = R.string.apologies_for_inconvenience_please_try_again_later;
      } 
      // For example, on a full invalidate offline is false, so the subtitle comes from
      // apologies_for_inconvenience_please_try_again_later and the title from
      // oops_an_error_occurred.
      errorSubtitle = resources.getString(stringId);
      errorTitle = this.tvErrorTitle.getResources()
          .getString(offline ? R.string.no_internet_connection : R.string.oops_an_error_occurred);
    } else {
      errorSubtitle = null;
      errorTitle = null;
    } 
    // Combines the full-refresh bit with setText12's bit 0x20000.
    long matureSizeFlags = dirtyFlags & 0x60000L;
    if ((0x40010L & dirtyFlags) != 0L)
      ImageLoader.load(text1, this.ivImage); 
    if ((0x40004L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBotanicalNameTitle, text10); 
    // No setter uses 0x800, so this write happens on a full invalidate and always sets null text.
    if ((0x40800L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommonNameTitle, (String)null); 
    if ((0x44000L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionTitle, text4); 
    if ((0x50000L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorSubtitle, errorSubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTitle, errorTitle);
    } 
    if ((0x40400L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyTitle, text14); 
    if ((0x40100L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowerColorTitle, text8); 
    if ((0x40080L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHardinessZonesTitle, text9); 
    if (matureSizeFlags != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatureSizeTitle, text12); 
    if ((0x40200L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNativeAreaTitle, text7); 
    if ((0x41000L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoGalleryTitle, text2); 
    if ((0x40008L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadMore, text3); 
    if ((0x40040L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoilPHTitle, text11); 
    if ((0x48000L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoilTypeTitle, text13); 
    if ((0x40002L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle1, text5); 
    if ((0x40020L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle2, text6); 
    // Runs the included toolbar's pending bindings after this binding's own views are written.
    executeBindingsOn(this.innerBinding);
  }

  @Override
  public final void setMainImage(String text) {
    this.mText1 = text;
    synchronized (this) {
      // Bit 0x10 makes the next pass load this value into ivImage through ImageLoader.
      this.dirtyFlags |= 0x10L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setText2(String text) {
    this.mText2 = text;
    synchronized (this) {
      // Bit 0x1000 sends this text to tvPhotoGalleryTitle.
      this.dirtyFlags |= 0x1000L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setText4(String text) {
    this.mText4 = text;
    synchronized (this) {
      // Bit 0x4000 sends this text to tvDescriptionTitle.
      this.dirtyFlags |= 0x4000L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setText5(String text) {
    this.mText5 = text;
    synchronized (this) {
      // Bit 0x2 sends this text to tvSubtitle1.
      this.dirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setText6(String text) {
    this.mText6 = text;
    synchronized (this) {
      // Bit 0x20 sends this text to tvSubtitle2.
      this.dirtyFlags |= 0x20L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setText8(String text) {
    this.mText8 = text;
    synchronized (this) {
      // Bit 0x100 sends this text to tvFlowerColorTitle.
      this.dirtyFlags |= 0x100L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setText9(String text) {
    this.mText9 = text;
    synchronized (this) {
      // Bit 0x80 sends this text to tvHardinessZonesTitle.
      this.dirtyFlags |= 0x80L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setText11(String text) {
    this.mText11 = text;
    synchronized (this) {
      // Bit 0x40 sends this text to tvSoilPHTitle.
      this.dirtyFlags |= 0x40L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setText12(String text) {
    this.mText12 = text;
    synchronized (this) {
      // Bit 0x20000 lies outside the 0x40000 masks; it reaches tvMatureSizeTitle through
      // matureSizeFlags (0x60000).
      this.dirtyFlags |= 0x20000L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setText13(String text) {
    this.mText13 = text;
    synchronized (this) {
      // Bit 0x8000 sends this text to tvSoilTypeTitle.
      this.dirtyFlags |= 0x8000L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setText14(String text) {
    this.mText14 = text;
    synchronized (this) {
      // Bit 0x400 sends this text to tvFamilyTitle.
      this.dirtyFlags |= 0x400L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted here; values arrive only through the typed setters above.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change triggers a rebind.
    return false;
  }
}
