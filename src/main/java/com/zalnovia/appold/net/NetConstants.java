package com.zalnovia.appold.net;

/**
 * Server addresses of the legacy connection stack. The host is the one RetrofitServiceImpl uses:
 * the written one, unless the system property "server.url" names another.
 */
public interface NetConstants
{
   String SERVER_HOST = System.getProperty("server.url", "https://server.example");
   String SERVER_SCRIPT = "/web/sri.asp";
}
