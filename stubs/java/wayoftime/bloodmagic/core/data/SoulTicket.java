// Blood Magic stand-in.
package wayoftime.bloodmagic.core.data;
public record SoulTicket(int getAmount) {}
