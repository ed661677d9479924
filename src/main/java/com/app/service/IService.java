package com.app.service;

import com.app.service.model.PageData;
import com.app.service.model.ServiceModel;

import java.util.List;

import javax.jws.WebService;

/**
 * webservice接口
 * 
 */
@WebService
public interface IService {
	/**
	 * 获取服务模型信息
	 */
	public ServiceModel getServiceInfo(String serviceId) throws Exception;

	/**
	 * 通用查询
	 * 
	 * @param serviceId
	 *            服务ID
	 * @param pageData
	 *            查询参数
	 */
	public PageData getData(String serviceId, PageData pageData) throws Exception;
	
	/**
	 * 查询
	 */
	public PageData findByStringId(String userName,List<String> status) throws Exception;
	
	/**
	 * 异地转移接收
	 * 
	 * @param serialNumber
	 *            权单序列号
	 * @param userName
	 *            当前登录的用户
	 */
	public Integer ReceiveComplete(String serialNumber, List<String> userName) throws Exception;
	
	/**
	 * 异地转移驳回
	 * 
	 * @param serialNumber
	 *            权单序列号
	 * @param userName
	 *            当前登陆的用户
	 */
	public Integer ReceiveReject(String serialNumber, List<String> userName) throws Exception;
	
}
