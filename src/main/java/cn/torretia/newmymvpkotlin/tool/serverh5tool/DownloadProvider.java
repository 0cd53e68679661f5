package cn.torretia.newmymvpkotlin.tool.serverh5tool;

import androidx.core.content.FileProvider;

/**
 * 下载文件使用的FileProvider
 */
public class DownloadProvider extends FileProvider {

}
