/*
 * Fades header views of one of two personal-profile fragments in and out as its AppBarLayout
 * scrolls. At the fully expanded and fully collapsed ends it also switches status-bar styling,
 * title-bar visibility and, for the newer fragment, the header color. Each constructor fixes which
 * fragment the listener serves, and onOffsetChanged reads that fragment's binding afresh on every
 * callback.
 */
package app.hilt.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import app.ui2.ImmersionBarKtKt;

import app.databinding2.PersonalBinding;
import app.databinding2.PersonalNewFragmentBinding;

import jr.yaodian.tv.ui.personal.fragment.PersonalFragment;
import jr.yaodian.tv.ui.personal.fragment.PersonalNewFragment;

// kind 0 serves PersonalFragment, kind 1 serves PersonalNewFragment
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   /**
    * Set only by the constructors and never changed afterwards; onOffsetChanged switches on it to
    * decide how to cast owner and which views to touch.
    */
   public final int kind;
   /**
    * Held as Object so one field covers both fragment types; the casts in onOffsetChanged rely on
    * kind matching the constructor that stored it.
    */
   public final Object owner;

   public AppBarOffsetListener(PersonalFragment fr) {
      this.kind = 0;
      this.owner = fr;
   }

   public AppBarOffsetListener(PersonalNewFragment fr) {
      this.kind = 1;
      this.owner = fr;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      switch(this.kind) {
      case 0: {
         PersonalFragment fragment = (PersonalFragment)this.owner;
         PersonalBinding binding = fragment.getBinding();
         // 0 when fully expanded, 1 when fully collapsed
         float fraction = Math.abs(verticalOffset * 1.0F) / binding.appBar.getTotalScrollRange();
         // Every view gets the same value, e.g. verticalOffset -150 with a 300px scroll range
         // gives alpha 0.5 on all four.
         binding.headerForeground.setAlpha(fraction);
         binding.icon.setAlpha(fraction);
         binding.tvNickName.setAlpha(fraction);
         binding.layoutFun3.setAlpha(fraction);
         // Exact float comparison: only the precise ends of the range take these two branches, and
         // any partial scroll falls to the else branch.
         if(fraction == 0.0F) {
            ImmersionBarKtKt.setFragmentImmersionBar(fragment, true, null);
            // GONE rather than merely transparent, so when fully expanded the view takes no layout
            // space and gets no touches.
            binding.headerForeground.setVisibility(View.GONE);
         } else if(fraction == 1.0F) {
            binding.headerForeground.setVisibility(View.VISIBLE);
            ImmersionBarKtKt.setFragmentImmersionBar(fragment, true, null);
         } else {
            binding.headerForeground.setVisibility(View.VISIBLE);
            ImmersionBarKtKt.setFragmentImmersionBar(fragment, true, null);
         }
         break;
      }
      // Handles kind 1; any other kind would also land here, though the constructors set only 0 or
      // 1.
      default: {
         PersonalNewFragment fragment = (PersonalNewFragment)this.owner;
         PersonalNewFragmentBinding binding = fragment.getBinding();
         // 0 when fully expanded, 1 when fully collapsed
         float fraction = Math.abs(verticalOffset * 1.0F) / binding.appBar.getTotalScrollRange();
         binding.titleBar.setAlpha(fraction);
         binding.titleBarAvatar.setAlpha(fraction);
         binding.titleBarName.setAlpha(fraction);
         if(fraction == 0.0F) {
            ImmersionBarKtKt.setFragmentImmersionBar(fragment, true, null);
            // The flag changes only at the two ends, so mid-scroll it keeps whichever end was
            // reached last.
            fragment.collapsed = false;
            binding.titleBar.setVisibility(View.GONE);
            // requireContext throws if the fragment is not attached when the offset callback
            // fires.
            binding.headerLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131099836));
         } else if(fraction == 1.0F) {
            fragment.collapsed = true;
            binding.titleBar.setVisibility(View.VISIBLE);
            binding.headerLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131099858));
            ImmersionBarKtKt.setFragmentImmersionBar(fragment, true, null);
         } else {
            // Mid-scroll leaves the header color and collapsed flag as the last end set them and
            // does not refresh the immersion bar.
            binding.titleBar.setVisibility(View.VISIBLE);
         }
         break;
      }
      }

   }
}
