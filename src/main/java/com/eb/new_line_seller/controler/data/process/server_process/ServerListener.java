/*
 * No-op implementation of every ServerInterface callback, so a caller can subclass it and override
 * only the results it handles, leaving the rest ignored.
 */
package com.eb.new_line_seller.controler.data.process.server_process;

import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodTypeBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.AddSetmealBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.AllSetmealBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.AmendSetmealBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.DeleteSetmealBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.EditServerBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.PublishServerBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerGlBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerSoldOutBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.SetmealDetailBean;

public class ServerListener implements ServerInterface {
    /**
     * The body is empty, so an override can call super first without side effects, and an error
     * that no subclass handles is silently dropped.
     */
    @Override
    public void returnErrorResult(String error, int methodType, int code) {

    }

    @Override
    public void serverType(GetGoodTypeBean getGoodTypeBean, int code) {

    }

    @Override
    public void serverSpec(GetGoodTypeBean getGoodTypeBean, int code) {

    }

    @Override
    public void publishServer(PublishServerBean publishServerBean, int code) {

    }

    /**
     * A callback that is not overridden drops its bean without any error, so a subclass that
     * forgets to override a result method simply sees nothing.
     */
    @Override
    public void serverGl(ServerGlBean serverGlBean, int code) {

    }

    @Override
    public void serverSoldOutBean(ServerSoldOutBean serverSoldOutBean, int code) {

    }

    @Override
    public void editServerBean(EditServerBean editServerBean, int code) {

    }

    @Override
    public void addSetmealBean(AddSetmealBean addSetmealBean, int code) {

    }

    @Override
    public void setmealDetailBean(SetmealDetailBean setmealDetailBean, int code) {

    }

    @Override
    public void allSetmealBean(AllSetmealBean allSetmealBean, int code) {

    }

    @Override
    public void deleteSetmealBean(DeleteSetmealBean deleteSetmealBean, int code) {

    }

    @Override
    public void AmendSetmealBean(AmendSetmealBean amendSetmealBean, int code) {

    }
}
