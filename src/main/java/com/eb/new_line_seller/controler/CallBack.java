/*
 * Declares a one-method callback that receives a state string.
 */
package com.eb.new_line_seller.controler;

// 回调接口
public interface CallBack {
    abstract void solve(String state);
}
