/*
 * Callback contract for the results of server and setmeal requests. Each result method receives a
 * result bean and an int code. returnErrorResult instead receives an error message, a methodType
 * and a code, with no bean.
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

public interface ServerInterface {

    /**
     * methodType is the only argument here that can tell an implementer which request failed,
     * since the error path carries no bean.
     */
    void returnErrorResult(String error, int methodType, int code);

    /**
     * serverType and serverSpec both take a GetGoodTypeBean, so only the method that is called
     * tells the two kinds of result apart.
     */
    void serverType(GetGoodTypeBean getGoodTypeBean, int code);

    void serverSpec(GetGoodTypeBean getGoodTypeBean, int code);

    void publishServer(PublishServerBean publishServerBean, int code);

    void serverGl(ServerGlBean serverGlBean, int code);

    void serverSoldOutBean(ServerSoldOutBean serverSoldOutBean, int code);

    void editServerBean(EditServerBean editServerBean, int code);

    void addSetmealBean(AddSetmealBean addSetmealBean, int code);

    void setmealDetailBean(SetmealDetailBean setmealDetailBean, int code);

    void allSetmealBean(AllSetmealBean allSetmealBean, int code);

    void deleteSetmealBean(DeleteSetmealBean deleteSetmealBean, int code);

    void AmendSetmealBean(AmendSetmealBean amendSetmealBean, int code);
}
