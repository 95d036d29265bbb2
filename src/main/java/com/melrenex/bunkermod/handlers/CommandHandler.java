/*
 * Implements one chat command whose behaviour is picked by the CommandType given at construction,
 * so several instances, each with its own alias and usage text, share this class. func_71515_b
 * forwards to processCommand, which ignores non-player senders and, only while the world's
 * field_72995_K flag is false, runs the branch for its type. Most branches first call
 * getTargetedBlock to ray-trace from the player to the block in view, then require a
 * TileEntitySafe there, a well-formed single argument and, for changes, that the safe's owner UUID
 * equals the sender's. Each successful change is followed by func_70296_d on that safe.
 */
package com.melrenex.bunkermod.handlers;

import com.mojang.authlib.GameProfile;
import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.tileentity.TileEntityAccessGate;
import com.melrenex.bunkermod.tileentity.TileEntitySafe;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class CommandHandler implements ICommand {

    /**
     * SetModePass, ChangePass, SetModeUuid, SetModeNone, SetOwner and SetNewPass have no branch in
     * processCommand, so an instance built with one of them does nothing when run.
     */
    public enum CommandType{
        SetModePass, ChangePass, SetModeUuid, SetModeNone,
        Help, SetOwner, SetNewPass, SetInsert, SetExtract,
        AddUser, RemoveUser, Info, AddUserById, RemoveUserById
    }

    /**
     * Starts with just the one alias passed to the constructor; func_71514_a hands out this list
     * itself rather than a copy.
     */
    private final List aliases;
    /**
     * Fixed at construction; processCommand tests it against each branch in turn, and a value with
     * no branch matches nothing.
     */
    private CommandType type;
    private String usage;

    /**
     * Each instance serves one alias and one CommandType; the usage string is only returned by
     * func_71518_a and not used elsewhere in this class.
     */
    public CommandHandler(String usage, String alias, CommandType t)
    {
        this.aliases = new ArrayList();
        this.aliases.add(alias);
        this.usage = usage;
        this.type = t;
    }

    @Override
    public int compareTo(Object o) {
        // Returns 0 against any object, so this command compares as equal to every other one.
        return 0;
    }

    @Override
    public String func_71517_b() {
        // The same fixed text for every instance, whatever alias or type it was built with.
        return "Set users For Bunkermod Safe";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return usage;
    }

    @Override
    public List func_71514_a() {
        return aliases;
    }

    @Override
    public void func_71515_b(ICommandSender s, String[] args) throws CommandException {

        // Passes the sender and arguments straight through; all checks and effects live in
        // processCommand.
        processCommand(s, args);
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Returns true for every sender; the owner and func_70003_b checks are made per branch in
        // processCommand instead.
        return true;
    }

    @Override
    public List func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
        // Offers no completions, returning null rather than an empty list.
        return null;
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        // Returns false for every index.
        return false;
    }

    /**
     * Runs the branch chosen by type; each branch sends its own chat reply and returns nothing, so
     * a failed check ends with a message, not an exception.
     */
    public void processCommand(ICommandSender sender, String[] argString)
    {
        World world = sender.func_130014_f_();

        // Non-player senders get no reply, which also keeps the EntityPlayer casts in every branch
        // below from failing.
        if(!(sender instanceof EntityPlayer))
        {
            return;
        }

        // Every branch sits inside this test, so nothing at all happens while field_72995_K is
        // true.
        if(!world.field_72995_K) {
            if(type == CommandType.SetInsert){
                // tps is null when the ray meets nothing within reach, and the next test treats
                // that like a wrong target.
                BlockPos tps = getTargetedBlock((EntityPlayer)sender, world);
                if(tps==null || !(world.func_175625_s(tps) instanceof TileEntitySafe)){
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You have to target your sight at safe you want to modify!"));
                }
                else if(argString==null || argString.length!=1 || argString[0].length()<1 || (!argString[0].equals("enable")&&!argString[0].equals("disable"))){
                    // Reached when the argument list is null, has other than one entry, or that
                    // entry is neither "enable" nor "disable"; the match is exact and
                    // case-sensitive, so "Enable" lands here.
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Error! Wrong param." + EnumChatFormatting.RESET +
                            " It can have value: " + EnumChatFormatting.GOLD + "enable" + EnumChatFormatting.RESET + " or "+
                            EnumChatFormatting.GOLD + "disable"
                    ));
                }
                else {
                    TileEntitySafe t = (TileEntitySafe) world.func_175625_s(tps);
                    // Owner must be set and equal the sender's UUID; a safe whose owner is null
                    // cannot be changed by anyone through this branch.
                    if(t.owner!=null && t.owner.compareTo(((EntityPlayer)sender).func_110124_au())==0)
                    {
                        // Any other word was rejected above, so an argument that is not "enable"
                        // here is always "disable".
                        t.canInsert = argString[0].equals("enable") ? true : false;
                        ChatComponentText component = new ChatComponentText(EnumChatFormatting.GREEN + "You "+ (t.canInsert ? "can" : "can not")+
                                " now insert items to this safe using "+ EnumChatFormatting.GREEN + "hoppers, " +
                                EnumChatFormatting.GREEN +"pipes...");
                        ((EntityPlayer)sender).func_146105_b(component);
                        // Called right after the flag changes, as in every branch that alters the
                        // safe.
                        t.func_70296_d();
                    }
                    else{
                        sender.func_145747_a(new ChatComponentText(
                                EnumChatFormatting.RED + "You are not owner."
                        ));
                    }
                }


            }
            else if(type == CommandType.SetExtract){
             // Same checks in the same order as SetInsert, but the flag set is canExtract.
             BlockPos tps = getTargetedBlock((EntityPlayer)sender, world);
            if(tps == null || !(world.func_175625_s(tps) instanceof TileEntitySafe)){
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You have to target your sight at safe you want to modify!"));
            }
            else if(argString==null || argString.length!=1 || argString[0].length()<1 || (!argString[0].equals("enable")&&!argString[0].equals("disable"))){
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Wrong param." + EnumChatFormatting.RESET +
                        " It can have value: " + EnumChatFormatting.GOLD + "enable" +
                        EnumChatFormatting.RESET + " or "+ EnumChatFormatting.GOLD + "disable"));
            }
            else {
                TileEntitySafe t = (TileEntitySafe) world.func_175625_s(tps);
                if(t.owner!=null && t.owner.compareTo(((EntityPlayer)sender).func_110124_au())==0)
                {
                    t.canExtract = argString[0].equals("enable") ? true : false;
                    ChatComponentText component = new ChatComponentText(EnumChatFormatting.GREEN + "You "+ (t.canExtract ? "can" : "can not")+" now extract items from this safe using "+
                            EnumChatFormatting.GREEN + "hoppers, " + EnumChatFormatting.GREEN +"pipes...");
                    ((EntityPlayer)sender).func_146105_b(component);
                    t.func_70296_d();
                }
                else{
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You are not owner."));
                }
            }
        }
            else if(type == CommandType.Help){
                // Needs neither a target nor arguments; it only prints fixed lines.
                sender.func_145747_a(new ChatComponentText("Commands you can use but only when you target at Safe you want to modify:"));
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + "/bm-info" + EnumChatFormatting.RESET + " - to see details about your safe, user list and your ID."));
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + "/bm-add <player_name>" + EnumChatFormatting.RESET + " - to add player (by name) permission to open safe."));
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + "/bm-remove <player_name>" + EnumChatFormatting.RESET + " - to remove given permission."));
                sender.func_145747_a(new ChatComponentText("If player is not logged you have to use player ID to add or remove him: " +
                        EnumChatFormatting.GOLD + "/bm-add-by-id <player_id>" + EnumChatFormatting.RESET + " or " +
                        EnumChatFormatting.GOLD + "/bm-remove-by-id "+
                        EnumChatFormatting.GOLD + "<player_id>"+ EnumChatFormatting.RESET
                ));
                sender.func_145747_a(new ChatComponentText("To enable or disable ability to insert or extract items from safe using hoppers, pipes, etc... use "+
                        EnumChatFormatting.GOLD + "/bm-insert <enable | disable>" + EnumChatFormatting.RESET + " or " +
                        EnumChatFormatting.GOLD + "/bm-extract <enable | disable>" + EnumChatFormatting.RESET + "."));
                sender.func_145747_a(new ChatComponentText("To forbid players from list breaking safe edit config file."));
            }
            else if(type == CommandType.AddUser){
                BlockPos tps = getTargetedBlock((EntityPlayer)sender, world);
                // A safe or an access gate passes this check, but only a safe is changed below;
                // with a gate targeted the branch ends without any message.
                if(tps == null || !(world.func_175625_s(tps) instanceof TileEntitySafe || world.func_175625_s(tps) instanceof TileEntityAccessGate)){
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You have to target your sight at safe you want to modify!"));
                }
                else if(argString==null || argString.length!=1 || argString[0].length()<1){
                    // Any single non-empty string passes here; whether it names a player is
                    // settled by the profile search below.
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Wrong player name"));
                }
                else {
                    TileEntity tile = world.func_175625_s(tps);
                    if(tile instanceof TileEntitySafe) {
                        TileEntitySafe t = (TileEntitySafe) tile;
                        if (t.owner != null && t.owner.compareTo(((EntityPlayer) sender).func_110124_au()) == 0) {
                            // Each profile name is compared exactly and case-sensitively with the
                            // argument; the first match adds that profile's UUID and returns, so
                            // later profiles are not looked at.
                            GameProfile[] profiles = MinecraftServer.func_71276_C().func_152357_F();
                            for (GameProfile pr : profiles) {
                                if (pr.getName().equals(argString[0])) {
                                    // A UUID already on the list stops here with a notice, so this
                                    // branch never adds the same player twice.
                                    if(t.userList.contains(pr.getId())){
                                        sender.func_145747_a(new ChatComponentText(EnumChatFormatting.BLUE + "Player has already been added"));
                                        return;
                                    }
                                    boolean b = t.userList.add(pr.getId());
                                    if (Helper.isDebug)
                                        System.out.println("Added " + b + " " + pr.getId());

                                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Player " + pr.getName() + " added"));
                                    t.func_70296_d();
                                    return;
                                }
                            }
                            // Reached only when no profile name matched the argument.
                            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Player not found online." + EnumChatFormatting.RESET + " See /bm-help for more info."));
                        } else {
                            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You are not owner."));
                        }
                    }

                }
            }
            else if(type == CommandType.RemoveUser){
            // Mirrors AddUser: same target and argument checks, then removal of the UUID of the
            // first profile whose name matches.
            BlockPos tps = getTargetedBlock((EntityPlayer)sender, world);
            if(tps == null || !(world.func_175625_s(tps) instanceof TileEntitySafe || world.func_175625_s(tps) instanceof TileEntityAccessGate)){
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You have to target your sight at safe you want to modify!"));
            }
            else if (argString == null || argString.length != 1 || argString[0].length() < 1) {
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Wrong player name"));
            } else {
                TileEntity tile = world.func_175625_s(tps);
                if(tile instanceof TileEntitySafe) {
                    TileEntitySafe t = (TileEntitySafe) tile;
                    if (t.owner != null && t.owner.compareTo(((EntityPlayer) sender).func_110124_au()) == 0) {
                        GameProfile[] profiles = MinecraftServer.func_71276_C().func_152357_F();
                        for (GameProfile pr : profiles) {
                            if (pr.getName().equals(argString[0])) {
                                // Removing a player who is not on the list is reported and changes
                                // nothing.
                                if (!t.userList.contains(pr.getId())) {
                                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.BLUE + "Player has not been found on the list"));
                                    return;
                                }
                                boolean b = t.userList.remove(pr.getId());
                                if (Helper.isDebug)
                                    System.out.println("Removed " + b + " " + pr.getId());

                                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Player " + pr.getName() + " removed"));
                                t.func_70296_d();
                                return;
                            }
                        }
                        // Reached only when no profile name matched the argument.
                        sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Player nick not found online." + EnumChatFormatting.RESET + " Player have to be logged in server! See /bm-help for more info."));
                    } else {
                        sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You are not owner."));
                    }
                }
            }
            }
            else if(type == CommandType.Info){
                BlockPos tps = getTargetedBlock((EntityPlayer)sender, world);
                // Only a safe counts here; targeting an access gate gets this error.
                if(tps == null || !(world.func_175625_s(tps) instanceof TileEntitySafe)){
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You have to target your sight at safe!"));
                }
                else  {
                    TileEntitySafe t = (TileEntitySafe) world.func_175625_s(tps);
                    // Allowed when the sender passes func_70003_b(4, "gamemode") or owns the safe;
                    // anyone else gets the refusal below.
                    if (sender.func_70003_b(4, "gamemode") || (t.owner!=null && t.owner.compareTo(((EntityPlayer)sender).func_110124_au())==0)) {
                       String s = "";
                        // If userList is null, s stays empty and the reply reads "Users List: "
                        // with nothing after it.
                        if(t.userList!=null){
                            s =  "";
                            for(UUID id : t.userList){
                                // Each UUID is looked up through the server; a null result shows
                                // <not_logged> in place of a name, and the UUID is appended either
                                // way, e.g. two entries give "Name > id1, <not_logged> > id2, ".
                                EntityPlayer pl = (EntityPlayer) MinecraftServer.func_71276_C().func_175576_a(id);
                                if(pl!=null){
                                   s += EnumChatFormatting.DARK_AQUA + pl.func_70005_c_() + EnumChatFormatting.RESET + " > ";
                                } else {
                                    s +=  EnumChatFormatting.DARK_AQUA+ "<not_logged>"+ EnumChatFormatting.RESET + " > ";

                                }
                                s += id.toString() + ", ";
                            }
                        }
                        // p may be null; it is read only by the owner line, which is sent under
                        // the same func_70003_b check below.
                        EntityPlayer p = (EntityPlayer) MinecraftServer.func_71276_C().func_175576_a(t.owner);
                        sender.func_145747_a(new ChatComponentText("About you: "+ EnumChatFormatting.GOLD +sender.func_70005_c_() + EnumChatFormatting.RESET +
                                " | " + ((EntityPlayer)sender).func_110124_au()));

                        // A sender who owns the safe but fails func_70003_b sees their own
                        // details, the user list and the flags, but not this owner line.
                        if(sender.func_70003_b(4, "gamemode")) {
                            sender.func_145747_a(new ChatComponentText("Owner: " + EnumChatFormatting.GOLD + (p == null ? "<not_logged_in>" : p.func_70005_c_()) + EnumChatFormatting.RESET + " | " + t.owner));
                        }
                        sender.func_145747_a(new ChatComponentText("Users List: " + s));
                        // Both flags print as plain true or false.
                        sender.func_145747_a(new ChatComponentText("Extraction: "+t.canExtract+" | " + "Insertion: " +t.canInsert));
                    } else {
                        sender.func_145747_a(new ChatComponentText(
                                EnumChatFormatting.RED + "Only admins can see other players safe info"
                        ));
                    }
                }
            }
            else if(type == CommandType.AddUserById){
                // Like AddUser, but the argument is parsed as a UUID instead of matched against
                // the profiles array, so no profile lookup is made.
                BlockPos tps = getTargetedBlock((EntityPlayer)sender, world);
                if(tps == null || !(world.func_175625_s(tps) instanceof TileEntitySafe || world.func_175625_s(tps) instanceof TileEntityAccessGate)){
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You have to target your sight at safe you want to modify!"));
                }
                else if(argString==null || argString.length!=1 || argString[0].length()<1){
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Too short id"));
                }
                else {
                    TileEntity tile = world.func_175625_s(tps);
                    if(tile instanceof TileEntitySafe) {
                        TileEntitySafe t = (TileEntitySafe) tile;
                        if (t.owner != null && t.owner.compareTo(((EntityPlayer) sender).func_110124_au()) == 0) {
                            UUID uuid = null;
                            try {
                                // A malformed string makes UUID.fromString throw; the catch sends
                                // the error and leaves uuid null, so the add below is skipped.
                                uuid = UUID.fromString(argString[0]);
                                if (uuid == null)
                                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Wrong ID"));
                            } catch (Exception e) {
                                uuid = null;
                                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Error. Cannot convert this id to Minecraft UUID." + EnumChatFormatting.RESET +
                                        " It should look like: 3f2a9c1e-7b4d-3e61-9a2f-5c8d0e7b1a46"));
                            }
                            if (uuid != null) {
                                // An ID already on the list stops here with a notice and no
                                // change.
                                if (t.userList.contains(uuid)) {
                                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.BLUE + "Player has been already added"));
                                    return;
                                }
                                t.userList.add(uuid);
                                if (Helper.isDebug)
                                    System.out.println("Added " + uuid.toString());

                                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Player added with ID " + EnumChatFormatting.RESET + uuid.toString()));
                                t.func_70296_d();
                            }
                        } else {
                            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You are not owner."));
                        }
                    }
                }
            }
            else if(type == CommandType.RemoveUserById){
                // Mirrors AddUserById, with removal in place of the add.
                BlockPos tps = getTargetedBlock((EntityPlayer)sender, world);
                if(tps == null || !(world.func_175625_s(tps) instanceof TileEntitySafe || world.func_175625_s(tps) instanceof TileEntityAccessGate)){
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You have to target your sight at safe you want to modify!"));
                }
                else if(argString==null || argString.length!=1 || argString[0].length()<1){
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Too short id"));
                }
                else {
                    TileEntity tile = world.func_175625_s(tps);
                    if(tile instanceof TileEntitySafe) {
                        TileEntitySafe t = (TileEntitySafe) tile;
                        if (t.owner != null && t.owner.compareTo(((EntityPlayer) sender).func_110124_au()) == 0) {
                            UUID uuid = null;
                            try {
                                // Parsed the same way as in AddUserById; a throw leaves uuid null
                                // and skips the removal.
                                uuid = UUID.fromString(argString[0]);
                                if (uuid == null)
                                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Wrong ID"));
                            } catch (Exception e) {
                                uuid = null;
                                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Error. Cannot convert this id to Minecraft UUID." + EnumChatFormatting.RESET +
                                        " It should look like: 3f2a9c1e-7b4d-3e61-9a2f-5c8d0e7b1a46"));
                            }
                            if (uuid != null) {
                                // An ID not on the list is reported and nothing changes.
                                if (!t.userList.contains(uuid)) {
                                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.BLUE + "Player has not been found on the list"));
                                    return;
                                }
                                t.userList.remove(uuid);
                                if (Helper.isDebug)
                                    System.out.println("Removed " + uuid.toString());

                                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Player removed with ID " + EnumChatFormatting.RESET + uuid.toString()));
                                t.func_70296_d();
                            }
                        } else {
                            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You are not owner."));
                        }
                    }
                }
        }
        }
    }

    /**
     * Casts a ray from the player's position plus func_70047_e on the height, along the look
     * direction for the player's block reach, and returns the position of the block it hits or
     * null; callers check the tile entity there themselves.
     */
    private BlockPos getTargetedBlock(EntityPlayer playerIn, World worldIn)
    {
        // Each prev + (current - prev) sum equals the current value, so pitch, yaw and x, y, z all
        // come from the present values with no blending.
        float pitch = playerIn.field_70127_C + (playerIn.field_70125_A - playerIn.field_70127_C);
        float yaw = playerIn.field_70126_B + (playerIn.field_70177_z - playerIn.field_70126_B);
        double x = playerIn.field_70169_q + (playerIn.field_70165_t - playerIn.field_70169_q);
        // Only y gets func_70047_e added on top, raising the ray's start above the player's
        // position.
        double y = playerIn.field_70167_r + (playerIn.field_70163_u - playerIn.field_70167_r) + playerIn.func_70047_e();
        double z = playerIn.field_70166_s + (playerIn.field_70161_v - playerIn.field_70166_s);
        Vec3 eyes = new Vec3(x, y, z);
        // 0.017453292F converts degrees to radians. For yaw 0 and pitch 0: yawCos = cos(-pi) = -1,
        // yawSin = sin(-pi) = 0, pitchCos = -cos(0) = -1 and lookY = 0. That gives lookX = 0 and
        // lookZ = 1, a unit vector along +Z.
        float yawCos = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
        float yawSin = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
        float pitchCos = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float lookY = MathHelper.func_76126_a(-pitch * 0.017453292F);
        float lookX = yawSin * pitchCos;
        float lookZ = yawCos * pitchCos;
        // Default used when the player is not an EntityPlayerMP; a server player's own reach
        // distance replaces it.
        double reach = 5.0D;

        if (playerIn instanceof EntityPlayerMP)
        {
            reach = ((EntityPlayerMP)playerIn).field_71134_c.getBlockReachDistance();
        }

        // end = eyes + look * reach; with the +Z look vector and reach 5, end lies 5 blocks along
        // +Z from the start.
        Vec3 end = eyes.func_72441_c(lookX * reach, lookY * reach, lookZ * reach);
        MovingObjectPosition hit = worldIn.func_72933_a(eyes, end);

        // Both no hit and a hit without a block position give null.
        if (hit != null && hit.func_178782_a() != null)
        {
            return  hit.func_178782_a();
        }
        else
        {
            return null;
        }
    }

}
