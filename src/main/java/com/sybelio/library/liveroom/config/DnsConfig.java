/*
 * A plain mutable holder for the dispatch service hosts, the domain they are asked about, and the
 * socket addresses and port they return. It also holds the client's outbound IP both as text and
 * as an int.
 */
package com.sybelio.library.liveroom.config;

import java.util.ArrayList;
import java.util.List;

/**
 * 调度 (DNS) 与长连接地址
 */
public class DnsConfig {

    /**
     * 调度服务的地址, 依次尝试
     */
    public final List<String> DNS_HOST = new ArrayList<>();
    /**
     * 调度时查询的域名
     */
    public String HTTPDNS_DOMAIN = "";
    /**
     * 调度返回的长连接地址
     */
    public final List<String> SOCKET_ADDRESS_LIST = new ArrayList<>();
    public String SOCKET_HOST = "";
    /**
     * 登录数据指定的长连接地址与端口 (socket_ip / socket_port)
     */
    public String CUSTOM_SOCKET_HOST = "";
    public int PORT = 8114;
    /**
     * 调度返回的本机出口 IP
     */
    public String USER_IP = "";
    public int USER_INT_IP = 0;
}
