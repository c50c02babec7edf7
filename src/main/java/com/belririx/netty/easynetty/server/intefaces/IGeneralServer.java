package com.belririx.netty.easynetty.server.intefaces;

import com.belririx.netty.easynetty.server.GeneralServer;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.logging.LogLevel;

import java.util.function.Consumer;

public interface IGeneralServer {

	/**
	 * Returns the concrete GeneralServer, not IGeneralServer, so chained calls see that class's
	 * own methods.
	 */
	GeneralServer setLogLevel(LogLevel level);

	/**
	 * get {@link ServerBootstrap}
	 * */
	ServerBootstrap getServerBootstrap();

	/**
	 * start listen port
	 * */
	IGeneralServer run(ChannelInitializer<SocketChannel> initializer) throws InterruptedException;

	IGeneralServer run(ChannelInitializer<SocketChannel> initializer, boolean sync) throws InterruptedException;

	/**
	 * Takes a Consumer so callers can set up the SocketChannel without subclassing
	 * ChannelInitializer.
	 */
	IGeneralServer run(Consumer<SocketChannel> initializer) throws InterruptedException;

	IGeneralServer run(Consumer<SocketChannel> initializer, boolean sync) throws InterruptedException;

	void await();

	void close();
}
