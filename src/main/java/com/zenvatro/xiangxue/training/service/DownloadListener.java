/*
 * Declares no members; it is used only as a type name.
 */
package com.zenvatro.xiangxue.training.service;

public interface DownloadListener {

}
