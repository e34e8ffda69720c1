/*
 * Connects LoginAndRegisterActivity's fields and clicks to a layout source. bind finds each
 * required view by id and casts it into the target's field. It attaches click listeners to the
 * back, login, register, WeChat and QQ views, each forwarding to target.onViewClicked, while the
 * title and right text get fields only. unbind clears the same seven fields, ending the activity's
 * references to those views.
 */
package com.eb.new_line_seller.controler.personal.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.new_line_seller.R;

public class LoginAndRegisterActivity$$ViewBinder<T extends LoginAndRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, and this text names the field and method in the
    // error.
    view = finder.findRequiredView(source, R.id.text_return, "field 'textReturn' and method 'onViewClicked'");
    target.textReturn = finder.castView(view, R.id.text_return, "field 'textReturn'");
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap on a button acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // Five views share one handler, and onViewClicked switches on the view id to tell them apart.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onViewClicked'");
    target.textRegister = finder.castView(view, R.id.text_register, "field 'textRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat and QQ images are bound and wired exactly like the buttons, so their taps reach
    // onViewClicked too.
    view = finder.findRequiredView(source, R.id.image_wechat, "field 'imageWechat' and method 'onViewClicked'");
    target.imageWechat = finder.castView(view, R.id.image_wechat, "field 'imageWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_qq, "field 'imageQq' and method 'onViewClicked'");
    target.imageQq = finder.castView(view, R.id.image_qq, "field 'imageQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.textReturn = null;
    target.textTitle = null;
    target.textRight = null;
    target.btnLogin = null;
    target.textRegister = null;
    target.imageWechat = null;
    target.imageQq = null;
  }
}
