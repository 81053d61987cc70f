/*
 * Base for socket services that attach to a SocketManage and fan incoming packets out to a list of
 * INetHandlerNotify handlers. RegisterServices attaches the service through AddSocketNotify and
 * UnRegisterServices detaches it; mRegisterServices records whether that attachment is active.
 * Subclasses override onSocketDataRead and can pass packets to HanderTask, which calls the
 * registered handlers.
 */
package com.melmetix.MiChat.network.socket.services.base;

import com.melmetix.MiChat.network.socket.SocketManage;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.INetHandlerNotify;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControl;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataNotify;
import com.melmetix.MiChat.network.socket.netpack.CMD_Command;
import com.melmetix.MiChat.utils.SJCrypt;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class BaseServices
        implements ISocketDataNotify
{
    protected String TAG = BaseServices.class.getSimpleName();
    protected ISocketControl iSocketControl;
    /**
     * Handlers are kept in registration order, and AddHandler rejects duplicates by equals.
     */
    protected List<INetHandlerNotify> mlstHandlers = new ArrayList<>();
    protected SocketManage mSocketMgr;
    /**
     * True only between a successful AddSocketNotify and the next UnRegisterServices.
     */
    protected boolean mRegisterServices = false;

    public BaseServices(SocketManage sockets, ISocketControl socket)
    {
        mSocketMgr = sockets;
        iSocketControl = socket;
    }

    public ISocketControl getControl()
    {
        return iSocketControl;
    }

    /**
     * The default receiver ignores every packet and reports it as unhandled.
     */
    @Override
    public Boolean onSocketDataRead(CMD_Command command, ByteBuffer dataBuffer, int len, IClientSocket tag)
    {
        return false;
    }

    public void RegisterHandler( INetHandlerNotify handler )
    {
        AddHandler( handler );
    }

    public void UnRegisterHandler( INetHandlerNotify handler )
    {
        DelHandler( handler );
    }

    /**
     * Returns true only when the handler was added; indexOf uses equals, so adding an equal
     * handler twice keeps one entry and returns false.
     */
    protected boolean AddHandler( INetHandlerNotify handler )
    {
        int index = mlstHandlers.indexOf( handler );
        if ( index < 0 )
            mlstHandlers.add( handler );
        return index < 0;
    }

    protected boolean DelHandler( INetHandlerNotify handler )
    {
        int index = mlstHandlers.indexOf( handler );
        if ( index >= 0 ) {
            mlstHandlers.remove( handler );
            return true;
        }
        return false;
    }

    protected void ClearHandler( )
    {
        mlstHandlers.clear();
    }

    /**
     * Every non-null handler is called, even after one has returned true, and the result is true
     * if any of them did: handlers returning false, true, false give true.
     */
    protected Boolean HanderTask( int mainId, int assistId, int lenTotal, ByteBuffer binary, IClientSocket socket, int threadIndex )
    {
        INetHandlerNotify handler;
        boolean result = false;
        boolean res;

        for ( int i=0; i<mlstHandlers.size(); i++ )
        {
            handler = mlstHandlers.get( i );
            if ( handler != null )
            {
                res = handler.onNotify( mainId, assistId, lenTotal, binary, socket, threadIndex );
                if ( res )
                    result = res;
            }
        }

        return result;
    }

    /**
     * Returns true when already attached to this same manager or newly attached; returns false for
     * a null manager or when an exception is caught.
     */
    public boolean RegisterServices( SocketManage sockets )
    {
        boolean result = false;
        try {
            if ( mSocketMgr == sockets && mRegisterServices )
                return true ;
            // Detaches from the previous manager before switching, so the service is not notified
            // by both managers.
            if ( mSocketMgr != sockets )
                UnRegisterServices( );
            mSocketMgr = sockets ;
            if ( mSocketMgr != null && !mRegisterServices ) {
                mSocketMgr.AddSocketNotify( this ) ;
                mRegisterServices = true ;
                result = true ;
            }
        }
        catch ( Exception e ){
        }
        return result ;
    }

    public boolean UnRegisterServices( )
    {
        boolean result = false;
        try {
            // mSocketMgr is kept after detaching, so a later RegisterServices with the same
            // manager attaches it again.
            if ( mSocketMgr != null ){
                mSocketMgr.DelSocketNotify( this ) ;
                mRegisterServices = false ;
                result = true ;
            }
        }
        catch ( Exception e ){
        }
        return result ;
    }

    protected String GetIdentifyCode( String sIdentify )
    {
        return SJCrypt.GetCheckCode( sIdentify );
    }
}
