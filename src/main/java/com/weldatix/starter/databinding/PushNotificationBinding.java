/*
 * Connects the views of the push_notification layout to typed, final fields so callers can reach
 * each child view without repeated id lookups. Control runs from one of the inflate overloads,
 * which load the layout and may add it to a parent, into bind. bind looks up every required id
 * beneath the root in a fixed order. When all lookups succeed, bind hands the views to the private
 * constructor, which only stores them; the first failed lookup instead ends bind with an exception
 * naming that id. Instances carry no other state, and getRoot exposes the outermost
 * RelativeLayout.
 */
package com.weldatix.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldatix.starter.R;

/**
 * Holder for the push_notification layout, obtainable only through inflate or bind. Every field it
 * exposes is non-null once construction succeeds, because bind refuses to build it while any view
 * is missing. The fields cover every id bind checks, so a layout lacking any one of them cannot be
 * bound at all.
 */
public final class PushNotificationBinding implements ViewBinding {
   /**
    * Returned by getRoot. bind fills it by casting the view it was given, so it is the same object
    * as pushRootView.
    */
   @NonNull
   private final RelativeLayout rootView;
   /**
    * The first id bind looks for, so its resource id is the starting value bind would report if
    * the layout lacked it.
    */
   @NonNull
   public final FrameLayout layoutVersion2;
   @NonNull
   public final ImageView pushNotificationBannerIcon;
   @NonNull
   public final ImageView pushNotificationBannerImg;
   @NonNull
   public final FrameLayout pushNotificationBannerLayout;
   @NonNull
   public final ImageView pushNotificationBigIcon;
   @NonNull
   public final TextView pushNotificationContent;
   @NonNull
   public final TextView pushNotificationContentOneLine;
   @NonNull
   public final TextView pushNotificationDate;
   @NonNull
   public final TextView pushNotificationDot;
   @NonNull
   public final LinearLayout pushNotificationFbContent;
   @NonNull
   public final TextView pushNotificationFbContentNoLike1;
   @NonNull
   public final TextView pushNotificationFbContentNoLike2;
   @NonNull
   public final TextView pushNotificationFbContentNoLike3;
   @NonNull
   public final TextView pushNotificationFbContentNoLike4;
   @NonNull
   public final FrameLayout pushNotificationForBottomMargin;
   @NonNull
   public final ImageView pushNotificationHeaderExpand;
   @NonNull
   public final RelativeLayout pushNotificationHeaderNegFb;
   @NonNull
   public final LinearLayout pushNotificationLayoutLefttop;
   @NonNull
   public final LinearLayout pushNotificationLayoutTime;
   @NonNull
   public final LinearLayout pushNotificationMainLayout;
   @NonNull
   public final TextView pushNotificationNull;
   @NonNull
   public final ImageView pushNotificationSmallIcon;
   @NonNull
   public final RelativeLayout pushNotificationStyle1;
   @NonNull
   public final ImageView pushNotificationStyle1BannerIcon;
   @NonNull
   public final ImageView pushNotificationStyle1BigIcon;
   @NonNull
   public final TextView pushNotificationStyle1Content;
   @NonNull
   public final TextView pushNotificationStyle1Date;
   @NonNull
   public final LinearLayout pushNotificationStyle1MainLayout;
   @NonNull
   public final TextView pushNotificationStyle1Title;
   @NonNull
   public final RelativeLayout pushNotificationStyleDefault;
   @NonNull
   public final TextView pushNotificationSubTitle;
   @NonNull
   public final TextView pushNotificationTitle;
   /**
    * Same RelativeLayout instance as rootView, but public while rootView stays private. bind
    * assigns it by cast rather than by lookup, so no missing-view check applies to it.
    */
   @NonNull
   public final RelativeLayout pushRootView;
   /**
    * The last view bind looks up, after pushRootView is set, so its absence is reported only when
    * every earlier id was found.
    */
   @NonNull
   public final FrameLayout v21;

   /**
    * Only stores the references and does no lookups or checks of its own; the non-null guarantee
    * on every field comes from bind, its sole caller. Arguments arrive in the same order as the
    * fields are declared, so swapping two of the same type would still compile yet bind the wrong
    * views.
    */
   private PushNotificationBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout layoutVersion2, @NonNull ImageView pushNotificationBannerIcon, @NonNull ImageView pushNotificationBannerImg, @NonNull FrameLayout pushNotificationBannerLayout, @NonNull ImageView pushNotificationBigIcon, @NonNull TextView pushNotificationContent, @NonNull TextView pushNotificationContentOneLine, @NonNull TextView pushNotificationDate, @NonNull TextView pushNotificationDot, @NonNull LinearLayout pushNotificationFbContent, @NonNull TextView pushNotificationFbContentNoLike1, @NonNull TextView pushNotificationFbContentNoLike2, @NonNull TextView pushNotificationFbContentNoLike3, @NonNull TextView pushNotificationFbContentNoLike4, @NonNull FrameLayout pushNotificationForBottomMargin, @NonNull ImageView pushNotificationHeaderExpand, @NonNull RelativeLayout pushNotificationHeaderNegFb, @NonNull LinearLayout pushNotificationLayoutLefttop, @NonNull LinearLayout pushNotificationLayoutTime, @NonNull LinearLayout pushNotificationMainLayout, @NonNull TextView pushNotificationNull, @NonNull ImageView pushNotificationSmallIcon, @NonNull RelativeLayout pushNotificationStyle1, @NonNull ImageView pushNotificationStyle1BannerIcon, @NonNull ImageView pushNotificationStyle1BigIcon, @NonNull TextView pushNotificationStyle1Content, @NonNull TextView pushNotificationStyle1Date, @NonNull LinearLayout pushNotificationStyle1MainLayout, @NonNull TextView pushNotificationStyle1Title, @NonNull RelativeLayout pushNotificationStyleDefault, @NonNull TextView pushNotificationSubTitle, @NonNull TextView pushNotificationTitle, @NonNull RelativeLayout pushRootView, @NonNull FrameLayout v21) {
      this.rootView = rootView;
      this.layoutVersion2 = layoutVersion2;
      this.pushNotificationBannerIcon = pushNotificationBannerIcon;
      this.pushNotificationBannerImg = pushNotificationBannerImg;
      this.pushNotificationBannerLayout = pushNotificationBannerLayout;
      this.pushNotificationBigIcon = pushNotificationBigIcon;
      this.pushNotificationContent = pushNotificationContent;
      this.pushNotificationContentOneLine = pushNotificationContentOneLine;
      this.pushNotificationDate = pushNotificationDate;
      this.pushNotificationDot = pushNotificationDot;
      this.pushNotificationFbContent = pushNotificationFbContent;
      this.pushNotificationFbContentNoLike1 = pushNotificationFbContentNoLike1;
      this.pushNotificationFbContentNoLike2 = pushNotificationFbContentNoLike2;
      this.pushNotificationFbContentNoLike3 = pushNotificationFbContentNoLike3;
      this.pushNotificationFbContentNoLike4 = pushNotificationFbContentNoLike4;
      this.pushNotificationForBottomMargin = pushNotificationForBottomMargin;
      this.pushNotificationHeaderExpand = pushNotificationHeaderExpand;
      this.pushNotificationHeaderNegFb = pushNotificationHeaderNegFb;
      this.pushNotificationLayoutLefttop = pushNotificationLayoutLefttop;
      this.pushNotificationLayoutTime = pushNotificationLayoutTime;
      this.pushNotificationMainLayout = pushNotificationMainLayout;
      this.pushNotificationNull = pushNotificationNull;
      this.pushNotificationSmallIcon = pushNotificationSmallIcon;
      this.pushNotificationStyle1 = pushNotificationStyle1;
      this.pushNotificationStyle1BannerIcon = pushNotificationStyle1BannerIcon;
      this.pushNotificationStyle1BigIcon = pushNotificationStyle1BigIcon;
      this.pushNotificationStyle1Content = pushNotificationStyle1Content;
      this.pushNotificationStyle1Date = pushNotificationStyle1Date;
      this.pushNotificationStyle1MainLayout = pushNotificationStyle1MainLayout;
      this.pushNotificationStyle1Title = pushNotificationStyle1Title;
      this.pushNotificationStyleDefault = pushNotificationStyleDefault;
      this.pushNotificationSubTitle = pushNotificationSubTitle;
      this.pushNotificationTitle = pushNotificationTitle;
      this.pushRootView = pushRootView;
      this.v21 = v21;
   }

   /**
    * Satisfies ViewBinding. Callers attach or display this view rather than pushRootView, though
    * the two are one object.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates without a parent. With no parent, LayoutInflater builds no layout params for the
    * root from a parent, so the caller must supply them if it later adds the view somewhere.
    */
   @NonNull
   public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
      // Passing false matters: with a null parent there is nothing to attach to, and the
      // three-argument overload would call addView on null if this were true.
      return inflate(inflater, null, false);
   }

   /**
    * Precondition: parent must be non-null whenever attachToParent is true, because the attach
    * step calls addView on it directly. With attachToParent false, a null parent is accepted.
    */
   @NonNull
   public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false, even when attaching, because LayoutInflater would
      // otherwise return the parent rather than the layout's root, and bind needs that root
      // RelativeLayout. The parent still lets the inflater build matching layout params for the
      // root before the separate addView below.
      View root = inflater.inflate(R.layout.push_notification, parent, false);
      // Attaching happens before bind, so if bind throws, the view stays added to the parent.
      if (attachToParent) {
         parent.addView(root);
      }

      // Any missing child surfaces here as a NullPointerException from bind, after inflation (and
      // any attaching) has already happened.
      return bind(root);
   }

   /**
    * Accepts an already inflated view and searches each required id beneath it in declaration
    * order. The nested ifs fall through to the throw at the end as soon as one lookup returns
    * null. A caller therefore gets either a fully populated binding or an exception, never a
    * partial one. The root itself must be a RelativeLayout or the later cast fails.
    */
   @NonNull
   public static PushNotificationBinding bind(@NonNull View rootView) {
      // id always holds the resource id about to be searched, so when a lookup fails the final
      // throw can report exactly that one. Each step reassigns it before its lookup for this
      // reason.
      int id = R.id.layout_version_2;
      // findChildViewById is generic in the view type, so the assignment casts implicitly. A view
      // with the right id but a different class throws ClassCastException here rather than
      // producing the missing-view message.
      FrameLayout layoutVersion2 = ViewBindings.findChildViewById(rootView, R.id.layout_version_2);
      // A null result means no view with that id was found beneath the root, and control drops out
      // of every enclosing block to the throw.
      if (layoutVersion2 != null) {
         // Example: if layout_version_2 is found but push_notification_banner_icon is not, id
         // keeps this value and the exception names push_notification_banner_icon.
         id = R.id.push_notification_banner_icon;
         ImageView pushNotificationBannerIcon = ViewBindings.findChildViewById(rootView, R.id.push_notification_banner_icon);
         if (pushNotificationBannerIcon != null) {
            id = R.id.push_notification_banner_img;
            ImageView pushNotificationBannerImg = ViewBindings.findChildViewById(rootView, R.id.push_notification_banner_img);
            if (pushNotificationBannerImg != null) {
               id = R.id.push_notification_banner_layout;
               FrameLayout pushNotificationBannerLayout = ViewBindings.findChildViewById(rootView, R.id.push_notification_banner_layout);
               if (pushNotificationBannerLayout != null) {
                  id = R.id.push_notification_big_icon;
                  ImageView pushNotificationBigIcon = ViewBindings.findChildViewById(rootView, R.id.push_notification_big_icon);
                  if (pushNotificationBigIcon != null) {
                     id = R.id.push_notification_content;
                     TextView pushNotificationContent = ViewBindings.findChildViewById(rootView, R.id.push_notification_content);
                     if (pushNotificationContent != null) {
                        id = R.id.push_notification_content_one_line;
                        TextView pushNotificationContentOneLine = ViewBindings.findChildViewById(rootView, R.id.push_notification_content_one_line);
                        if (pushNotificationContentOneLine != null) {
                           id = R.id.push_notification_date;
                           TextView pushNotificationDate = ViewBindings.findChildViewById(rootView, R.id.push_notification_date);
                           if (pushNotificationDate != null) {
                              id = R.id.push_notification_dot;
                              TextView pushNotificationDot = ViewBindings.findChildViewById(rootView, R.id.push_notification_dot);
                              if (pushNotificationDot != null) {
                                 id = R.id.push_notification_fb_content;
                                 // Typed as LinearLayout, like the ImageView, FrameLayout and
                                 // TextView lookups around it. Changing a view's class in the
                                 // layout therefore requires the matching field and local type
                                 // here to change too, or the implicit cast fails.
                                 LinearLayout pushNotificationFbContent = ViewBindings.findChildViewById(rootView, R.id.push_notification_fb_content);
                                 if (pushNotificationFbContent != null) {
                                    id = R.id.push_notification_fb_content_no_like1;
                                    TextView pushNotificationFbContentNoLike1 = ViewBindings.findChildViewById(rootView, R.id.push_notification_fb_content_no_like1);
                                    if (pushNotificationFbContentNoLike1 != null) {
                                       id = R.id.push_notification_fb_content_no_like2;
                                       TextView pushNotificationFbContentNoLike2 = ViewBindings.findChildViewById(rootView, R.id.push_notification_fb_content_no_like2);
                                       if (pushNotificationFbContentNoLike2 != null) {
                                          id = R.id.push_notification_fb_content_no_like3;
                                          TextView pushNotificationFbContentNoLike3 = ViewBindings.findChildViewById(rootView, R.id.push_notification_fb_content_no_like3);
                                          if (pushNotificationFbContentNoLike3 != null) {
                                             id = R.id.push_notification_fb_content_no_like4;
                                             TextView pushNotificationFbContentNoLike4 = ViewBindings.findChildViewById(rootView, R.id.push_notification_fb_content_no_like4);
                                             if (pushNotificationFbContentNoLike4 != null) {
                                                id = R.id.push_notification_for_bottom_margin;
                                                FrameLayout pushNotificationForBottomMargin = ViewBindings.findChildViewById(rootView, R.id.push_notification_for_bottom_margin);
                                                if (pushNotificationForBottomMargin != null) {
                                                   id = R.id.push_notification_header_expand;
                                                   ImageView pushNotificationHeaderExpand = ViewBindings.findChildViewById(rootView, R.id.push_notification_header_expand);
                                                   if (pushNotificationHeaderExpand != null) {
                                                      id = R.id.push_notification_header_neg_fb;
                                                      RelativeLayout pushNotificationHeaderNegFb = ViewBindings.findChildViewById(rootView, R.id.push_notification_header_neg_fb);
                                                      if (pushNotificationHeaderNegFb != null) {
                                                         id = R.id.push_notification_layout_lefttop;
                                                         LinearLayout pushNotificationLayoutLefttop = ViewBindings.findChildViewById(rootView, R.id.push_notification_layout_lefttop);
                                                         if (pushNotificationLayoutLefttop != null) {
                                                            id = R.id.push_notification_layout_time;
                                                            LinearLayout pushNotificationLayoutTime = ViewBindings.findChildViewById(rootView, R.id.push_notification_layout_time);
                                                            if (pushNotificationLayoutTime != null) {
                                                               id = R.id.push_notification_main_layout;
                                                               LinearLayout pushNotificationMainLayout = ViewBindings.findChildViewById(rootView, R.id.push_notification_main_layout);
                                                               if (pushNotificationMainLayout != null) {
                                                                  id = R.id.push_notification_null;
                                                                  TextView pushNotificationNull = ViewBindings.findChildViewById(rootView, R.id.push_notification_null);
                                                                  if (pushNotificationNull != null) {
                                                                     id = R.id.push_notification_small_icon;
                                                                     ImageView pushNotificationSmallIcon = ViewBindings.findChildViewById(rootView, R.id.push_notification_small_icon);
                                                                     if (pushNotificationSmallIcon != null) {
                                                                        // The style 1 group and, further on, the
                                                                        // default-style container are both required. bind
                                                                        // never picks one over the other, so the layout must
                                                                        // contain every one of these ids at once.
                                                                        id = R.id.push_notification_style_1;
                                                                        RelativeLayout pushNotificationStyle1 = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1);
                                                                        if (pushNotificationStyle1 != null) {
                                                                           id = R.id.push_notification_style_1_banner_icon;
                                                                           ImageView pushNotificationStyle1BannerIcon = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1_banner_icon);
                                                                           if (pushNotificationStyle1BannerIcon != null) {
                                                                              id = R.id.push_notification_style_1_big_icon;
                                                                              ImageView pushNotificationStyle1BigIcon = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1_big_icon);
                                                                              if (pushNotificationStyle1BigIcon != null) {
                                                                                 id = R.id.push_notification_style_1_content;
                                                                                 TextView pushNotificationStyle1Content = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1_content);
                                                                                 if (pushNotificationStyle1Content != null) {
                                                                                    id = R.id.push_notification_style_1_date;
                                                                                    TextView pushNotificationStyle1Date = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1_date);
                                                                                    if (pushNotificationStyle1Date != null) {
                                                                                       id = R.id.push_notification_style_1_main_layout;
                                                                                       LinearLayout pushNotificationStyle1MainLayout = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1_main_layout);
                                                                                       if (pushNotificationStyle1MainLayout != null) {
                                                                                          id = R.id.push_notification_style_1_title;
                                                                                          TextView pushNotificationStyle1Title = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1_title);
                                                                                          if (pushNotificationStyle1Title != null) {
                                                                                             id = R.id.push_notification_style_default;
                                                                                             RelativeLayout pushNotificationStyleDefault = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_default);
                                                                                             if (pushNotificationStyleDefault != null) {
                                                                                                id = R.id.push_notification_sub_title;
                                                                                                TextView pushNotificationSubTitle = ViewBindings.findChildViewById(rootView, R.id.push_notification_sub_title);
                                                                                                if (pushNotificationSubTitle != null) {
                                                                                                   id = R.id.push_notification_title;
                                                                                                   TextView pushNotificationTitle = ViewBindings.findChildViewById(rootView, R.id.push_notification_title);
                                                                                                   // Only after all of these views are present does
                                                                                                   // bind rely on the root's own type.
                                                                                                   if (pushNotificationTitle != null) {
                                                                                                      // A cast of the root itself, not a lookup: a root
                                                                                                      // that is not a RelativeLayout throws
                                                                                                      // ClassCastException here. No null check follows
                                                                                                      // because this is the argument itself.
                                                                                                      RelativeLayout pushRootView = (RelativeLayout)rootView;
                                                                                                      // Reassigned only now because the cast above
                                                                                                      // involves no id, so a missing v21 is still reported
                                                                                                      // by name.
                                                                                                      id = R.id.v21;
                                                                                                      FrameLayout v21 = ViewBindings.findChildViewById(rootView, R.id.v21);
                                                                                                      // Reaching this point means every required lookup
                                                                                                      // succeeded, which is what makes the NonNull
                                                                                                      // annotations on all fields hold.
                                                                                                      if (v21 != null) {
                                                                                                         // The root is cast a second time here for the
                                                                                                         // private rootView field; both casts yield the same
                                                                                                         // object as pushRootView.
                                                                                                         return new PushNotificationBinding((RelativeLayout)rootView, layoutVersion2, pushNotificationBannerIcon, pushNotificationBannerImg, pushNotificationBannerLayout, pushNotificationBigIcon, pushNotificationContent, pushNotificationContentOneLine, pushNotificationDate, pushNotificationDot, pushNotificationFbContent, pushNotificationFbContentNoLike1, pushNotificationFbContentNoLike2, pushNotificationFbContentNoLike3, pushNotificationFbContentNoLike4, pushNotificationForBottomMargin, pushNotificationHeaderExpand, pushNotificationHeaderNegFb, pushNotificationLayoutLefttop, pushNotificationLayoutTime, pushNotificationMainLayout, pushNotificationNull, pushNotificationSmallIcon, pushNotificationStyle1, pushNotificationStyle1BannerIcon, pushNotificationStyle1BigIcon, pushNotificationStyle1Content, pushNotificationStyle1Date, pushNotificationStyle1MainLayout, pushNotificationStyle1Title, pushNotificationStyleDefault, pushNotificationSubTitle, pushNotificationTitle, pushRootView, v21);
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. id then holds the first missing id in lookup
      // order, even if later ones are missing too. getResourceName turns it into a
      // package:type/entry string, for example one ending in id/push_notification_date when that
      // TextView is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
